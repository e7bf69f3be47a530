/*
 * Declares the hook through which an EnterEmailFragment receives its injected dependencies.
 */
package com.torlarel.wallet.ui.other.email.enter;

public interface EnterEmailFragment_GeneratedInjector {
  void injectEnterEmailFragment(EnterEmailFragment enterEmailFragment);
}
