/*
 * Declares the call that fills the dependencies of a LinkVirtualCardFragment.
 */
package com.torlarel.wallet.ui.accounts.cards.virtual;

public interface LinkVirtualCardFragment_GeneratedInjector {
  void injectLinkVirtualCardFragment(LinkVirtualCardFragment linkVirtualCardFragment);
}
