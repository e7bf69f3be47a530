/*
 * Hilt calls this one method to inject a CreditCardSuccessFragment's dependencies.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.result;

public interface CreditCardSuccessFragment_GeneratedInjector {
  void injectCreditCardSuccessFragment(CreditCardSuccessFragment creditCardSuccessFragment);
}
