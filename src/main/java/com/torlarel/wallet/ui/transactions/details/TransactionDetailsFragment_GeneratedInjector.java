/*
 * Declares one method through which a component injects dependencies into a
 * TransactionDetailsFragment.
 */
package com.torlarel.wallet.ui.transactions.details;

public interface TransactionDetailsFragment_GeneratedInjector {
  void injectTransactionDetailsFragment(TransactionDetailsFragment transactionDetailsFragment);
}
