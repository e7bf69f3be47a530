/*
 * Wraps KeyModule's key string as a Factory. Both get and provide call KeyModule.provide and pass
 * the result through a non-null check, and create returns one shared instance built lazily.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.pin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardChangePinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardChangePinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardChangePinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardChangePinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardChangePinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
