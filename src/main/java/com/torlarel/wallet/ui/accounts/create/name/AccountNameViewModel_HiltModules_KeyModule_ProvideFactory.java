/*
 * Dagger factory that feeds KeyModule's key string into the key-set multibinding. It keeps no
 * state, so create() always returns one shared instance.
 */
package com.torlarel.wallet.ui.accounts.create.name;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, because a @Provides result must be non-null
    // unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(AccountNameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final AccountNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
