/*
 * Declares the method a component uses to inject dependencies into a
 * BillPaymentSuccessResultFragment.
 */
package com.torlarel.wallet.ui.payments.billing.result;

public interface BillPaymentSuccessResultFragment_GeneratedInjector {
  void injectBillPaymentSuccessResultFragment(
      BillPaymentSuccessResultFragment billPaymentSuccessResultFragment);
}
