/*
 * Declares the call that fills the dependencies of an OfflineCardStoresFragment.
 */
package com.torlarel.wallet.ui.accounts.cards.order.offline;

public interface OfflineCardStoresFragment_GeneratedInjector {
  void injectOfflineCardStoresFragment(OfflineCardStoresFragment offlineCardStoresFragment);
}
