/*
 * Declares one void method taking an InternalTransferDetailFragment, for a component to implement.
 */
package com.torlarel.wallet.ui.transfers.create.internal.detail;

public interface InternalTransferDetailFragment_GeneratedInjector {
  void injectInternalTransferDetailFragment(InternalTransferDetailFragment internalTransferDetailFragment);
}
