/*
 * Declares one method through which a component injects dependencies into a
 * TransactionFilterFragment.
 */
package com.torlarel.wallet.ui.transactions.filter;

public interface TransactionFilterFragment_GeneratedInjector {
  void injectTransactionFilterFragment(TransactionFilterFragment transactionFilterFragment);
}
