/*
 * Declares one method through which a component injects dependencies into a BankTransferFragment.
 */
package com.torlarel.wallet.ui.transfers.create.bank.transfer;

public interface BankTransferFragment_GeneratedInjector {
  void injectBankTransferFragment(BankTransferFragment bankTransferFragment);
}
