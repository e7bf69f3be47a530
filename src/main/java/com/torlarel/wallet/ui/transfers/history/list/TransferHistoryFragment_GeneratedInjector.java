/*
 * Declares one void method taking a TransferHistoryFragment, for a component to implement.
 */
package com.torlarel.wallet.ui.transfers.history.list;

public interface TransferHistoryFragment_GeneratedInjector {
  void injectTransferHistoryFragment(TransferHistoryFragment transferHistoryFragment);
}
