/*
 * Declares one method through which a component injects dependencies into a
 * TransactionReceiptFragment.
 */
package com.torlarel.wallet.ui.transactions.receipt;

public interface TransactionReceiptFragment_GeneratedInjector {
  void injectTransactionReceiptFragment(TransactionReceiptFragment transactionReceiptFragment);
}
