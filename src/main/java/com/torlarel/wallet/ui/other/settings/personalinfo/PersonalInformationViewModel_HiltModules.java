/*
 * Registers PersonalInformationViewModel with Hilt's view model lookup through two Dagger modules
 * sharing one string key. BindsModule maps the class name to the view model, and KeyModule adds
 * the same name to the key set. The outer class only groups them and cannot be instantiated.
 */
package com.torlarel.wallet.ui.other.settings.personalinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalInformationViewModel_HiltModules {
  private PersonalInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.other.settings.personalinfo.PersonalInformationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the @StringKey on binds exactly, otherwise the key set and the map disagree.
      return "com.torlarel.wallet.ui.other.settings.personalinfo.PersonalInformationViewModel";
    }
  }
}
