/*
 * Declares one method taking an ExternalTransferMainFragment so its dependencies get injected.
 */
package com.torlarel.wallet.ui.transfers.create.external.main;

public interface ExternalTransferMainFragment_GeneratedInjector {
  void injectExternalTransferMainFragment(ExternalTransferMainFragment externalTransferMainFragment);
}
