/*
 * Hilt calls this one method to inject a BankDetailsFragment's dependencies.
 */
package com.torlarel.wallet.ui.loadbalance.transfer.bankdetails;

public interface BankDetailsFragment_GeneratedInjector {
  void injectBankDetailsFragment(BankDetailsFragment bankDetailsFragment);
}
