/*
 * Exposes KeyModule.provide as a Dagger factory: get and the static provide both return the
 * AccountsViewModel key string after a non-null check, and create hands out one shared instance.
 */
package com.torlarel.wallet.ui.accounts.accounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Builds the shared instance on first use of create, once even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final AccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
