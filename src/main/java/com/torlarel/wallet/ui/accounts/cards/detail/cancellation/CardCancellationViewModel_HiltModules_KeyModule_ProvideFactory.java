/*
 * Exposes KeyModule.provide as a Dagger factory for the CardCancellationViewModel key string,
 * checking the value is non-null, while create always returns one shared instance.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.cancellation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardCancellationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardCancellationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardCancellationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built on first use of create, and only once even under concurrent
   * calls.
   */
  private static final class InstanceHolder {
    private static final CardCancellationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardCancellationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
