/*
 * Declares the single method Hilt calls to inject CreditCardEnterAmountFragment's dependencies.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount;

public interface CreditCardEnterAmountFragment_GeneratedInjector {
  void injectCreditCardEnterAmountFragment(
      CreditCardEnterAmountFragment creditCardEnterAmountFragment);
}
