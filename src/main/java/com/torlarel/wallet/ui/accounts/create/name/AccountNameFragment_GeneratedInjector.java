/*
 * Implemented by the Hilt component to fill this fragment's injected fields.
 */
package com.torlarel.wallet.ui.accounts.create.name;

public interface AccountNameFragment_GeneratedInjector {
  void injectAccountNameFragment(AccountNameFragment accountNameFragment);
}
