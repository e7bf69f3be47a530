/*
 * Registers ChangePasswordReenterViewModel with Hilt's view model lookup through two Dagger
 * modules that must agree on one string key. BindsModule puts the view model into the map under
 * its fully qualified class name, and KeyModule adds that same name to the key set. The outer
 * class only groups the two and cannot be instantiated.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.reenterpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordReenterViewModel_HiltModules {
  private ChangePasswordReenterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.other.settings.changepassword.reenterpassword.ChangePasswordReenterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordReenterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value on binds exactly, or the key set and the view model map
      // fall out of step.
      return "com.torlarel.wallet.ui.other.settings.changepassword.reenterpassword.ChangePasswordReenterViewModel";
    }
  }
}
