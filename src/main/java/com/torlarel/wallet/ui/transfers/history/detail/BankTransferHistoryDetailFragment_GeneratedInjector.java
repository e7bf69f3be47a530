/*
 * Declares one void method taking a BankTransferHistoryDetailFragment, which a component
 * implements.
 */
package com.torlarel.wallet.ui.transfers.history.detail;

public interface BankTransferHistoryDetailFragment_GeneratedInjector {
  void injectBankTransferHistoryDetailFragment(
      BankTransferHistoryDetailFragment bankTransferHistoryDetailFragment);
}
