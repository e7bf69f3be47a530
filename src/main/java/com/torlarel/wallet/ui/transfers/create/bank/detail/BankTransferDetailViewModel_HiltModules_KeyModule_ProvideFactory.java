/*
 * Hands KeyModule's key string to Dagger. A single lazily made instance in InstanceHolder is
 * returned by create. Both get and the static provide return the string only after
 * checkNotNullFromProvides rejects a null.
 */
package com.torlarel.wallet.ui.transfers.create.bank.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankTransferDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankTransferDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BankTransferDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final BankTransferDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankTransferDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
