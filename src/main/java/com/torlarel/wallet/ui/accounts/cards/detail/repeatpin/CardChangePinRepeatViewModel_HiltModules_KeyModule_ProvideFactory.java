/*
 * Wraps KeyModule's key string as a Factory. Both get and provide call KeyModule.provide and pass
 * the result through a non-null check, while create returns one shared, lazily built instance.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.repeatpin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardChangePinRepeatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardChangePinRepeatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, keeping null out of
    // the key set.
    return Preconditions.checkNotNullFromProvides(CardChangePinRepeatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardChangePinRepeatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardChangePinRepeatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
