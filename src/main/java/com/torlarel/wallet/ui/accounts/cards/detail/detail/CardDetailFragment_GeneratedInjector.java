/*
 * Lets the dependency container inject the members of a CardDetailFragment.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.detail;

public interface CardDetailFragment_GeneratedInjector {
  void injectCardDetailFragment(CardDetailFragment cardDetailFragment);
}
