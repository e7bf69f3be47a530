/*
 * Declares the one method through which a dependency component injects a
 * MultinetScanTutorialFragment.
 */
package com.torlarel.wallet.ui.multinet.tutorial;

public interface MultinetScanTutorialFragment_GeneratedInjector {
  void injectMultinetScanTutorialFragment(MultinetScanTutorialFragment multinetScanTutorialFragment);
}
