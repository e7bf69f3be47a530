/*
 * Lets the dependency container inject the members of an AccountsFragment.
 */
package com.torlarel.wallet.ui.accounts.accounts;

public interface AccountsFragment_GeneratedInjector {
  void injectAccountsFragment(AccountsFragment accountsFragment);
}
