/*
 * Declares one void method taking an InternalTransferFragment, for a component to implement.
 */
package com.torlarel.wallet.ui.transfers.create.internal.transfer;

public interface InternalTransferFragment_GeneratedInjector {
  void injectInternalTransferFragment(InternalTransferFragment internalTransferFragment);
}
