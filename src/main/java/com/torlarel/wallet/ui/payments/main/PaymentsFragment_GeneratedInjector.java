/*
 * Declares the method a Hilt component implements to inject a PaymentsFragment.
 */
package com.torlarel.wallet.ui.payments.main;

public interface PaymentsFragment_GeneratedInjector {
  void injectPaymentsFragment(
      PaymentsFragment paymentsFragment);
}
