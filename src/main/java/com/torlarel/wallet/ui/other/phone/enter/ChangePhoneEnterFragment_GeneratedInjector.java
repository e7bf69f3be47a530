/*
 * Declares the one method that injects dependencies into ChangePhoneEnterFragment.
 */
package com.torlarel.wallet.ui.other.phone.enter;

public interface ChangePhoneEnterFragment_GeneratedInjector {
  void injectChangePhoneEnterFragment(ChangePhoneEnterFragment changePhoneEnterFragment);
}
