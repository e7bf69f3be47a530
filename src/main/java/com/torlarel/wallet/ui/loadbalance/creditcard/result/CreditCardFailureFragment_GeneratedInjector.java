/*
 * Hilt calls this one method to inject a CreditCardFailureFragment's dependencies.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.result;

public interface CreditCardFailureFragment_GeneratedInjector {
  void injectCreditCardFailureFragment(CreditCardFailureFragment creditCardFailureFragment);
}
