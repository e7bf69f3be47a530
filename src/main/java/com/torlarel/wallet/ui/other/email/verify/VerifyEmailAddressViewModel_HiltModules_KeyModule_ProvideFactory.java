/*
 * Exposes the KeyModule class-name string as a Dagger factory, shared as one lazily created
 * instance.
 */
package com.torlarel.wallet.ui.other.email.verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(VerifyEmailAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the singleton until create first reads it.
   */
  private static final class InstanceHolder {
    private static final VerifyEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
