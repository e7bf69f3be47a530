/*
 * Declares the one method that injects dependencies into ChangePhoneOtpAfterFragment.
 */
package com.torlarel.wallet.ui.other.phone.otpafter;

public interface ChangePhoneOtpAfterFragment_GeneratedInjector {
  void injectChangePhoneOtpAfterFragment(ChangePhoneOtpAfterFragment changePhoneOtpAfterFragment);
}
