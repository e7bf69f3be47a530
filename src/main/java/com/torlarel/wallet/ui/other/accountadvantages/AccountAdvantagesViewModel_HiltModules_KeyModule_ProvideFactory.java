/*
 * Supplies the AccountAdvantagesViewModel key string as a Dagger Factory<String>. get() and the
 * static provide() both return KeyModule.provide() and fail with an exception if it is null;
 * create() hands out one shared instance.
 */
package com.torlarel.wallet.ui.other.accountadvantages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountAdvantagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountAdvantagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountAdvantagesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays building the shared instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AccountAdvantagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountAdvantagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
