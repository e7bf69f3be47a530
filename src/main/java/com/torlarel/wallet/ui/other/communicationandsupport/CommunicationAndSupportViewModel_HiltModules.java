/*
 * Registers CommunicationAndSupportViewModel with Hilt's view model lookup in two parts.
 * BindsModule puts the instance into a map of ViewModel keyed by the class's full name, and
 * KeyModule adds that same name to a key set. The string literals must match exactly, or the map
 * entry and the key set would disagree.
 */
package com.torlarel.wallet.ui.other.communicationandsupport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommunicationAndSupportViewModel_HiltModules {
  /**
   * The private constructor stops anyone from creating this outer holder, which only groups the
   * two modules.
   */
  private CommunicationAndSupportViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.other.communicationandsupport.CommunicationAndSupportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommunicationAndSupportViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.other.communicationandsupport.CommunicationAndSupportViewModel";
    }
  }
}
