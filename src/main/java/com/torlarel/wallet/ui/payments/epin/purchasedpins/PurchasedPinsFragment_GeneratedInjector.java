/*
 * Declares the method the component uses to inject a PurchasedPinsFragment.
 */
package com.torlarel.wallet.ui.payments.epin.purchasedpins;

public interface PurchasedPinsFragment_GeneratedInjector {
  void injectPurchasedPinsFragment(PurchasedPinsFragment purchasedPinsFragment);
}
