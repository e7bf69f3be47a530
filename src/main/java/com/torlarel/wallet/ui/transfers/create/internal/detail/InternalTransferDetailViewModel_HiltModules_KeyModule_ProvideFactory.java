/*
 * Serves the view model's key string through Dagger's Factory interface by calling
 * KeyModule.provide. One shared instance lives in the nested InstanceHolder, which the JVM
 * initialises on first use, so every create call returns that same object.
 */
package com.torlarel.wallet.ui.transfers.create.internal.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternalTransferDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InternalTransferDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than returning null if provide yields null.
    return Preconditions.checkNotNullFromProvides(InternalTransferDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InternalTransferDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternalTransferDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
