/*
 * Declares one method through which a Dagger component injects a CashFeesFilterFragment.
 */
package com.torlarel.wallet.ui.cashwithdrawalspots.filter;

public interface CashFeesFilterFragment_GeneratedInjector {
  void injectCashFeesFilterFragment(CashFeesFilterFragment cashFeesFilterFragment);
}
