/*
 * Declares the one method through which a dependency component injects a MultinetMapFragment.
 */
package com.torlarel.wallet.ui.multinet.map;

public interface MultinetMapFragment_GeneratedInjector {
  void injectMultinetMapFragment(MultinetMapFragment multinetMapFragment);
}
