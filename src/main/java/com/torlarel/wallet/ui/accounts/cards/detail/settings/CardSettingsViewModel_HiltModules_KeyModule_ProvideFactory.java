/*
 * Wraps KeyModule's key string as a Factory. Both get and provide route through KeyModule.provide
 * and a non-null check, and create returns one shared instance built on first use.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(CardSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
