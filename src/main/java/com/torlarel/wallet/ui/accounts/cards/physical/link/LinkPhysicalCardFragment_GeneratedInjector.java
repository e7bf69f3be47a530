/*
 * Declares the call that fills the dependencies of a LinkPhysicalCardFragment.
 */
package com.torlarel.wallet.ui.accounts.cards.physical.link;

public interface LinkPhysicalCardFragment_GeneratedInjector {
  void injectLinkPhysicalCardFragment(LinkPhysicalCardFragment linkPhysicalCardFragment);
}
