/*
 * Hands out the InternalTransferViewModel key string via Dagger's Factory contract, delegating to
 * KeyModule.provide and rejecting a null result. The lazily initialised InstanceHolder keeps one
 * shared factory, which create returns every time.
 */
package com.torlarel.wallet.ui.transfers.create.internal.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternalTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InternalTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if provide ever yields null.
    return Preconditions.checkNotNullFromProvides(InternalTransferViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InternalTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternalTransferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
