/*
 * Declares the single method Hilt calls to inject CreditCardSummaryFragment's dependencies.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo;

public interface CreditCardSummaryFragment_GeneratedInjector {
  void injectCreditCardSummaryFragment(CreditCardSummaryFragment creditCardSummaryFragment);
}
