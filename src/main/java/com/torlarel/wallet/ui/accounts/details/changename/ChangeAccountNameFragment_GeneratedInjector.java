/*
 * Implemented by the Hilt component to inject this fragment's dependencies.
 */
package com.torlarel.wallet.ui.accounts.details.changename;

public interface ChangeAccountNameFragment_GeneratedInjector {
  void injectChangeAccountNameFragment(ChangeAccountNameFragment changeAccountNameFragment);
}
