/*
 * Registers ChangePhoneOtpBeforeViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a map keyed by its class name, and KeyModule adds that same name to the key set.
 */
package com.torlarel.wallet.ui.other.phone.otpbefore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePhoneOtpBeforeViewModel_HiltModules {
  private ChangePhoneOtpBeforeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.other.phone.otpbefore.ChangePhoneOtpBeforeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePhoneOtpBeforeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.other.phone.otpbefore.ChangePhoneOtpBeforeViewModel";
    }
  }
}
