/*
 * Declares the method a component uses to inject dependencies into a RegisterBillFragment.
 */
package com.torlarel.wallet.ui.payments.billing.register;

public interface RegisterBillFragment_GeneratedInjector {
  void injectRegisterBillFragment(RegisterBillFragment registerBillFragment);
}
