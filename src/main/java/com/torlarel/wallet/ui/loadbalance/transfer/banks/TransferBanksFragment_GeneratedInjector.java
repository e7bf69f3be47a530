/*
 * Hilt calls this one method to inject a TransferBanksFragment's dependencies.
 */
package com.torlarel.wallet.ui.loadbalance.transfer.banks;

public interface TransferBanksFragment_GeneratedInjector {
  void injectTransferBanksFragment(TransferBanksFragment transferBanksFragment);
}
