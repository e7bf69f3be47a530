/*
 * The Hilt component implements this to perform member injection into the given fragment.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation.result;

public interface AccountCancellationSuccessFragment_GeneratedInjector {
  void injectAccountCancellationSuccessFragment(
      AccountCancellationSuccessFragment accountCancellationSuccessFragment);
}
