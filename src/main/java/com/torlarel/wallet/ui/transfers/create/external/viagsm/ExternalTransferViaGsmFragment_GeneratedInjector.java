/*
 * Declares one method taking an ExternalTransferViaGsmFragment so its dependencies get injected.
 */
package com.torlarel.wallet.ui.transfers.create.external.viagsm;

public interface ExternalTransferViaGsmFragment_GeneratedInjector {
  void injectExternalTransferViaGsmFragment(
      ExternalTransferViaGsmFragment externalTransferViaGsmFragment);
}
