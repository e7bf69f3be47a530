/*
 * Hilt calls this one method to inject a CreditCardWebViewFragment's dependencies.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.payment;

public interface CreditCardWebViewFragment_GeneratedInjector {
  void injectCreditCardWebViewFragment(CreditCardWebViewFragment creditCardWebViewFragment);
}
