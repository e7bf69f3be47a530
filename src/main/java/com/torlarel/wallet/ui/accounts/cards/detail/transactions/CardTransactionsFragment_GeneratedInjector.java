/*
 * Declares the hook a component implements to fill a CardTransactionsFragment's injected members.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.transactions;

public interface CardTransactionsFragment_GeneratedInjector {
  void injectCardTransactionsFragment(CardTransactionsFragment cardTransactionsFragment);
}
