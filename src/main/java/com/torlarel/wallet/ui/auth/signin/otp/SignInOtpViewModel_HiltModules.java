/*
 * Registers SignInOtpViewModel with Hilt's view-model lookup through two modules. One binds it
 * into a ViewModel map keyed by its fully qualified name, and the other contributes that name to a
 * key set.
 */
package com.torlarel.wallet.ui.auth.signin.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInOtpViewModel_HiltModules {
  private SignInOtpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string in KeyModule.provide, since both name the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.auth.signin.otp.SignInOtpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignInOtpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.auth.signin.otp.SignInOtpViewModel";
    }
  }
}
