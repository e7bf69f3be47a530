/*
 * Declares the single method Hilt calls to inject CashFeesFragment's dependencies.
 */
package com.torlarel.wallet.ui.loadbalance.cash.fees;

public interface CashFeesFragment_GeneratedInjector {
  void injectCashFeesFragment(CashFeesFragment cashFeesFragment);
}
