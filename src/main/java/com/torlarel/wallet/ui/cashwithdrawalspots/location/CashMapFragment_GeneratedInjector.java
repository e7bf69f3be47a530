/*
 * Declares one method through which a Dagger component injects a CashMapFragment.
 */
package com.torlarel.wallet.ui.cashwithdrawalspots.location;

public interface CashMapFragment_GeneratedInjector {
  void injectCashMapFragment(CashMapFragment cashMapFragment);
}
