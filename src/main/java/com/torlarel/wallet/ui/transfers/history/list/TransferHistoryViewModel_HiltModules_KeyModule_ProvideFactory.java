/*
 * Exposes the TransferHistoryViewModel key string through Dagger's Factory interface, calling
 * KeyModule.provide and checking the value is non-null. A single factory instance sits in
 * InstanceHolder and is returned by every create call.
 */
package com.torlarel.wallet.ui.transfers.history.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransferHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
