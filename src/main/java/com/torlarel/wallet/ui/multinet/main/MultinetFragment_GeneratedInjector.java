/*
 * Declares the one method through which a dependency component injects a MultinetFragment.
 */
package com.torlarel.wallet.ui.multinet.main;

public interface MultinetFragment_GeneratedInjector {
  void injectMultinetFragment(MultinetFragment multinetFragment);
}
