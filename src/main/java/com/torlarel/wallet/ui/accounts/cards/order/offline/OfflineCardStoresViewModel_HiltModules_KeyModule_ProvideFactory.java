/*
 * Supplies the OfflineCardStoresViewModel key string to Dagger. get() and provide() both return
 * KeyModule.provide() after a non-null check, and create() returns one shared instance.
 */
package com.torlarel.wallet.ui.accounts.cards.order.offline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineCardStoresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfflineCardStoresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfflineCardStoresViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first initialized, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final OfflineCardStoresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineCardStoresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
