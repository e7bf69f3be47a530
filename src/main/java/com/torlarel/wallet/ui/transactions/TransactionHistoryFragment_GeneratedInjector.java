/*
 * Declares the method a Hilt component implements to inject a TransactionHistoryFragment.
 */
package com.torlarel.wallet.ui.transactions;

public interface TransactionHistoryFragment_GeneratedInjector {
  void injectTransactionHistoryFragment(
      TransactionHistoryFragment transactionHistoryFragment);
}
