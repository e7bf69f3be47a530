/*
 * Declares the call that fills the dependencies of a PhysicalCardBarcodeScannerFragment instance.
 */
package com.torlarel.wallet.ui.accounts.cards.physical.barcode;

public interface PhysicalCardBarcodeScannerFragment_GeneratedInjector {
  void injectPhysicalCardBarcodeScannerFragment(
      PhysicalCardBarcodeScannerFragment physicalCardBarcodeScannerFragment);
}
