/*
 * Declares the one method through which a dependency component injects a
 * MultinetQrScannerFragment.
 */
package com.torlarel.wallet.ui.multinet.scanner;

public interface MultinetQrScannerFragment_GeneratedInjector {
  void injectMultinetQrScannerFragment(MultinetQrScannerFragment multinetQrScannerFragment);
}
