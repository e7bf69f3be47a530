/*
 * Supplies the MultinetQrScannerViewModel key string as a Dagger Factory<String>. get() and the
 * static provide() both return KeyModule.provide() and fail with an exception if it is null;
 * create() hands out one shared instance.
 */
package com.torlarel.wallet.ui.multinet.scanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultinetQrScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MultinetQrScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MultinetQrScannerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays building the shared instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final MultinetQrScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultinetQrScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
