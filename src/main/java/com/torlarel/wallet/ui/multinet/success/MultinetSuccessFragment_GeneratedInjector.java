/*
 * Declares the one method through which a dependency component injects a MultinetSuccessFragment.
 */
package com.torlarel.wallet.ui.multinet.success;

public interface MultinetSuccessFragment_GeneratedInjector {
  void injectMultinetSuccessFragment(MultinetSuccessFragment multinetSuccessFragment);
}
