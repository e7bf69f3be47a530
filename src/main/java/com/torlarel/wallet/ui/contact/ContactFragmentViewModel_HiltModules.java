/*
 * Registers ContactFragmentViewModel with Hilt's view-model lookup in two parts. BindsModule puts
 * the instance into a map of ViewModel keyed by the class's full name, and KeyModule adds that
 * same name to the key set.
 */
package com.torlarel.wallet.ui.contact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactFragmentViewModel_HiltModules {
  private ContactFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.contact.ContactFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContactFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds exactly, or the key set and the map would
      // name different entries.
      return "com.torlarel.wallet.ui.contact.ContactFragmentViewModel";
    }
  }
}
