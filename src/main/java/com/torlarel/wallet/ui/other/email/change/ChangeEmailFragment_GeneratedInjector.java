/*
 * Declares the hook through which a ChangeEmailFragment receives its injected dependencies.
 */
package com.torlarel.wallet.ui.other.email.change;

public interface ChangeEmailFragment_GeneratedInjector {
  void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment);
}
