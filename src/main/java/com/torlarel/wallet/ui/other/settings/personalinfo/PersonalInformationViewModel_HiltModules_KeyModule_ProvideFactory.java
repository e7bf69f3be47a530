/*
 * Turns KeyModule.provide() into a stateless Dagger Factory of String, so the personal information
 * view model key can be injected like any binding. create() always returns the one shared holder
 * instance.
 */
package com.torlarel.wallet.ui.other.settings.personalinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, stopping null from reaching the
    // key set.
    return Preconditions.checkNotNullFromProvides(PersonalInformationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded through create(), which JVM class
     * initialization makes thread-safe.
     */
    private static final PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
