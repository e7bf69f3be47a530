/*
 * Exposes KeyModule's key-set string to Dagger as a Factory. Both get() and the static provide()
 * return it after Dagger's non-null check on a provides-method result.
 */
package com.torlarel.wallet.ui.loadbalance.transfer.banks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferBanksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransferBanksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransferBanksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final TransferBanksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferBanksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
