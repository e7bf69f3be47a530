/*
 * Declares one method taking an ExternalTransferDetailFragment so its dependencies get injected.
 */
package com.torlarel.wallet.ui.transfers.create.external.detail;

public interface ExternalTransferDetailFragment_GeneratedInjector {
  void injectExternalTransferDetailFragment(ExternalTransferDetailFragment externalTransferDetailFragment);
}
