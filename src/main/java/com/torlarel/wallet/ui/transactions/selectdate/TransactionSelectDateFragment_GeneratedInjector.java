/*
 * Declares one method through which a component injects dependencies into a
 * TransactionSelectDateFragment.
 */
package com.torlarel.wallet.ui.transactions.selectdate;

public interface TransactionSelectDateFragment_GeneratedInjector {
  void injectTransactionSelectDateFragment(TransactionSelectDateFragment transactionSelectDateFragment);
}
