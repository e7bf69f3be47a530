/*
 * Declares the method a component uses to inject dependencies into a QueryBillsFragment.
 */
package com.torlarel.wallet.ui.payments.billing.query;

public interface QueryBillsFragment_GeneratedInjector {
  void injectQueryBillsFragment(QueryBillsFragment queryBillsFragment);
}
