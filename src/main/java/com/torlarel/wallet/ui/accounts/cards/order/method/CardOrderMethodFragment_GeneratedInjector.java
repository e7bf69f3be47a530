/*
 * Declares the call that fills the dependencies of a CardOrderMethodFragment.
 */
package com.torlarel.wallet.ui.accounts.cards.order.method;

public interface CardOrderMethodFragment_GeneratedInjector {
  void injectCardOrderMethodFragment(CardOrderMethodFragment cardOrderMethodFragment);
}
