/*
 * Lets the dependency container inject the members of a CardCancellationFragment.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.cancellation;

public interface CardCancellationFragment_GeneratedInjector {
  void injectCardCancellationFragment(CardCancellationFragment cardCancellationFragment);
}
