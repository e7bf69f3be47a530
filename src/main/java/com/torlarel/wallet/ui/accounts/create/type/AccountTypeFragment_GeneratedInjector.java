/*
 * Implemented by the Hilt component to fill this fragment's injected fields.
 */
package com.torlarel.wallet.ui.accounts.create.type;

public interface AccountTypeFragment_GeneratedInjector {
  void injectAccountTypeFragment(AccountTypeFragment accountTypeFragment);
}
