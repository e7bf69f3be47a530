/*
 * Declares the one hook through which an AccountLimitsFragment receives its injected dependencies.
 */
package com.torlarel.wallet.ui.other.accountlimits;

public interface AccountLimitsFragment_GeneratedInjector {
  void injectAccountLimitsFragment(AccountLimitsFragment accountLimitsFragment);
}
