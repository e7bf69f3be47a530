/*
 * Declares the hook a component implements to fill a CardOptionsFragment's injected members.
 */
package com.torlarel.wallet.ui.accounts.cards.options;

public interface CardOptionsFragment_GeneratedInjector {
  void injectCardOptionsFragment(CardOptionsFragment cardOptionsFragment);
}
