/*
 * Declares the one method that injects dependencies into ChangePhoneInfoFragment.
 */
package com.torlarel.wallet.ui.other.phone.info;

public interface ChangePhoneInfoFragment_GeneratedInjector {
  void injectChangePhoneInfoFragment(ChangePhoneInfoFragment changePhoneInfoFragment);
}
