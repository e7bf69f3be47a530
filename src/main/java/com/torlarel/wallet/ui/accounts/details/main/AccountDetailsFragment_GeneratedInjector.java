/*
 * Implemented by the Hilt component to inject this fragment's dependencies.
 */
package com.torlarel.wallet.ui.accounts.details.main;

public interface AccountDetailsFragment_GeneratedInjector {
  void injectAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment);
}
