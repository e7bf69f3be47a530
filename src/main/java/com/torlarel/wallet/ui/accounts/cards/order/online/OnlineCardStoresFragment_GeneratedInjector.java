/*
 * Declares the call that fills the dependencies of an OnlineCardStoresFragment.
 */
package com.torlarel.wallet.ui.accounts.cards.order.online;

public interface OnlineCardStoresFragment_GeneratedInjector {
  void injectOnlineCardStoresFragment(OnlineCardStoresFragment onlineCardStoresFragment);
}
