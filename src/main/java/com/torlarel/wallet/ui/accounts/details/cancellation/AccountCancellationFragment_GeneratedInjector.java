/*
 * Implemented by the Hilt component to fill the cancellation fragment's injected fields.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation;

public interface AccountCancellationFragment_GeneratedInjector {
  void injectAccountCancellationFragment(
      AccountCancellationFragment accountCancellationFragment);
}
