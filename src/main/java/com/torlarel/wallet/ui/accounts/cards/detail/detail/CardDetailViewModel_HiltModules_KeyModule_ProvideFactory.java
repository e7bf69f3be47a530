/*
 * Supplies, as a Dagger factory, the String from
 * CardDetailViewModel_HiltModules.KeyModule.provide(); get and provide both call it and reject a
 * null result, and create returns one shared instance.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CardDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
