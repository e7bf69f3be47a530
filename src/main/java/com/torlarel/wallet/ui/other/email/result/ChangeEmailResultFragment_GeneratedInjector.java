/*
 * Declares the hook through which a ChangeEmailResultFragment receives its injected dependencies.
 */
package com.torlarel.wallet.ui.other.email.result;

public interface ChangeEmailResultFragment_GeneratedInjector {
  void injectChangeEmailResultFragment(ChangeEmailResultFragment changeEmailResultFragment);
}
