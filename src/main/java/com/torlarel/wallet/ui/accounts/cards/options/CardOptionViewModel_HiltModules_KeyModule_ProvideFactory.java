/*
 * Wraps KeyModule's key string as a Factory. Both get and provide call KeyModule.provide and apply
 * a non-null check, and create returns a single lazily built instance.
 */
package com.torlarel.wallet.ui.accounts.cards.options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(CardOptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
