/*
 * Declares the one method that injects dependencies into ChangePhoneOtpBeforeFragment.
 */
package com.torlarel.wallet.ui.other.phone.otpbefore;

public interface ChangePhoneOtpBeforeFragment_GeneratedInjector {
  void injectChangePhoneOtpBeforeFragment(ChangePhoneOtpBeforeFragment changePhoneOtpBeforeFragment);
}
