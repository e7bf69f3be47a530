/*
 * Supplies the ChangePhoneEnterViewModel key string to Dagger by delegating to
 * KeyModule.provide(), using one shared factory instance that holds no state.
 */
package com.torlarel.wallet.ui.other.phone.enter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneEnterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePhoneEnterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ChangePhoneEnterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create() first touches this holder, and JVM class initialization
   * creates it once.
   */
  private static final class InstanceHolder {
    private static final ChangePhoneEnterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePhoneEnterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
