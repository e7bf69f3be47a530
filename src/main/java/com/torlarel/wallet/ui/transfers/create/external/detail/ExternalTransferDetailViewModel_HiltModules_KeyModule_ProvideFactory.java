/*
 * Supplies the detail view model's key string to Dagger. get() and the static provide() both
 * return KeyModule.provide(), and create() hands out one shared factory instance.
 */
package com.torlarel.wallet.ui.transfers.create.external.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalTransferDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExternalTransferDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module would throw here, but the constant string never trips the check.
    return Preconditions.checkNotNullFromProvides(ExternalTransferDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExternalTransferDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalTransferDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
