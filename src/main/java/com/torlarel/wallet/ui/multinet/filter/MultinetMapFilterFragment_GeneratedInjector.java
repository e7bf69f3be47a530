/*
 * Declares the one method through which a dependency component injects a
 * MultinetMapFilterFragment.
 */
package com.torlarel.wallet.ui.multinet.filter;

public interface MultinetMapFilterFragment_GeneratedInjector {
  void injectMultinetMapFilterFragment(MultinetMapFilterFragment multinetMapFilterFragment);
}
