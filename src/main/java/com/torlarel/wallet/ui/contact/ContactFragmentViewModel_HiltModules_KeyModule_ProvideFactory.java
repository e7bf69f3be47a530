/*
 * Dagger factory that supplies the view-model name from KeyModule; it keeps no state, so one
 * shared instance serves every caller.
 */
package com.torlarel.wallet.ui.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the singleton until create() first reads it, using the JVM's lazy,
   * thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final ContactFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
