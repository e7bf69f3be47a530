/*
 * Builds CardChangePinViewModel objects, which need no dependencies; create hands out one shared
 * factory, while get and newInstance each construct a new view model.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.pin;

import dagger.internal.Factory;

public final class CardChangePinViewModel_Factory implements Factory<CardChangePinViewModel> {
  @Override
  public CardChangePinViewModel get() {
    return newInstance();
  }

  public static CardChangePinViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardChangePinViewModel newInstance() {
    return new CardChangePinViewModel();
  }

  /**
   * Holder idiom: the shared factory is built only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CardChangePinViewModel_Factory INSTANCE = new CardChangePinViewModel_Factory();
  }
}
