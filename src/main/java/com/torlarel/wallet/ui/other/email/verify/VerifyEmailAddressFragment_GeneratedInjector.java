/*
 * Declares the hook through which Hilt injects dependencies into VerifyEmailAddressFragment.
 */
package com.torlarel.wallet.ui.other.email.verify;

public interface VerifyEmailAddressFragment_GeneratedInjector {
  void injectVerifyEmailAddressFragment(VerifyEmailAddressFragment verifyEmailAddressFragment);
}
