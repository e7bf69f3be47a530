/*
 * Declares the method a component uses to inject dependencies into a BillPaymentDetailsFragment.
 */
package com.torlarel.wallet.ui.payments.billing.paymentdetails;

public interface BillPaymentDetailsFragment_GeneratedInjector {
  void injectBillPaymentDetailsFragment(BillPaymentDetailsFragment billPaymentDetailsFragment);
}
