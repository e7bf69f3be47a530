/*
 * Supplies the string key for ExchangeViewModel through one shared factory instance. get and
 * provide both return KeyModule's constant after a not-null check that throws on null.
 * InstanceHolder builds the single instance on the first create call, made thread-safe by class
 * initialisation.
 */
package com.torlarel.wallet.ui.accounts.exchange.exchange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExchangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExchangeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExchangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExchangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
