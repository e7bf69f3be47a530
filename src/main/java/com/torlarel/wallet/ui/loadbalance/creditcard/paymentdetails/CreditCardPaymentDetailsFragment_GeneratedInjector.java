/*
 * Hilt calls this one method to inject the dependencies of a CreditCardPaymentDetailsFragment.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails;

public interface CreditCardPaymentDetailsFragment_GeneratedInjector {
  void injectCreditCardPaymentDetailsFragment(
      CreditCardPaymentDetailsFragment creditCardPaymentDetailsFragment);
}
