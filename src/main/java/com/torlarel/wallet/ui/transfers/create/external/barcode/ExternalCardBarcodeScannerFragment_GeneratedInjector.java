/*
 * Declares one method through which a component injects dependencies into an
 * ExternalCardBarcodeScannerFragment instance.
 */
package com.torlarel.wallet.ui.transfers.create.external.barcode;

public interface ExternalCardBarcodeScannerFragment_GeneratedInjector {
  void injectExternalCardBarcodeScannerFragment(
      ExternalCardBarcodeScannerFragment externalCardBarcodeScannerFragment);
}
