/*
 * Dagger factory that feeds KeyModule's key string into the key-set multibinding. It keeps no
 * state, so create() always returns one shared instance.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCancellationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountCancellationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, because a @Provides result must be non-null
    // unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(AccountCancellationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class only once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final AccountCancellationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountCancellationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
