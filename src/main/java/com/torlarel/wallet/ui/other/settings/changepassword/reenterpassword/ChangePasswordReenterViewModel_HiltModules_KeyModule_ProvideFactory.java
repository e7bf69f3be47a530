/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, so the view model key can be
 * requested like any other binding. The factory keeps no state, so create() returns one shared
 * instance instead of allocating a new one each time.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.reenterpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordReenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePasswordReenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null rather than letting
    // null reach the key set.
    return Preconditions.checkNotNullFromProvides(ChangePasswordReenterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create() first touches it, and JVM class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final ChangePasswordReenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordReenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
