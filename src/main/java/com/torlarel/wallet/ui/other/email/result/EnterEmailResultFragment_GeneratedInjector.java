/*
 * Declares the hook through which an EnterEmailResultFragment receives its injected dependencies.
 */
package com.torlarel.wallet.ui.other.email.result;

public interface EnterEmailResultFragment_GeneratedInjector {
  void injectEnterEmailResultFragment(EnterEmailResultFragment enterEmailResultFragment);
}
