/*
 * Registers WelcomeOtpViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into the ViewModel map, keyed by its fully qualified class name.
 * KeyModule adds the same name to the key set.
 */
package com.torlarel.wallet.ui.auth.welcome.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelcomeOtpViewModel_HiltModules {
  /**
   * The private constructor stops this holder class from being instantiated.
   */
  private WelcomeOtpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.auth.welcome.otp.WelcomeOtpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WelcomeOtpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.auth.welcome.otp.WelcomeOtpViewModel";
    }
  }
}
