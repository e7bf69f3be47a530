/*
 * Declares one method through which a component injects dependencies into a
 * CreateTransferFragment.
 */
package com.torlarel.wallet.ui.transfers.create.create;

public interface CreateTransferFragment_GeneratedInjector {
  void injectCreateTransferFragment(CreateTransferFragment createTransferFragment);
}
