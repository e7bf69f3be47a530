/*
 * Declares the one method through which ChangePhoneSuccessFragment receives its injected
 * dependencies.
 */
package com.torlarel.wallet.ui.other.phone.result;

public interface ChangePhoneSuccessFragment_GeneratedInjector {
  void injectChangePhoneSuccessFragment(ChangePhoneSuccessFragment changePhoneSuccessFragment);
}
