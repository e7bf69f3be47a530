/*
 * Declares the one method through which a dependency component injects a
 * TransferMoneyMainFragment.
 */
package com.torlarel.wallet.ui.loadbalance.transfer.main;

public interface TransferMoneyMainFragment_GeneratedInjector {
  void injectTransferMoneyMainFragment(TransferMoneyMainFragment transferMoneyMainFragment);
}
