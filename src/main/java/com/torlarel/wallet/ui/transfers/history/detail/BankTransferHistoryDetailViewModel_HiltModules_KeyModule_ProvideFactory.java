/*
 * Provides the BankTransferHistoryDetailViewModel key string as a Dagger Factory: get and provide
 * both call KeyModule.provide and pass the result through a not-null check. create returns a
 * single instance stored in InstanceHolder, whose static field is set when that class is first
 * loaded.
 */
package com.torlarel.wallet.ui.transfers.history.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankTransferHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankTransferHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BankTransferHistoryDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BankTransferHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankTransferHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
