/*
 * Declares one method through which a component injects dependencies into a
 * BankTransferDetailFragment.
 */
package com.torlarel.wallet.ui.transfers.create.bank.detail;

public interface BankTransferDetailFragment_GeneratedInjector {
  void injectBankTransferDetailFragment(BankTransferDetailFragment bankTransferDetailFragment);
}
