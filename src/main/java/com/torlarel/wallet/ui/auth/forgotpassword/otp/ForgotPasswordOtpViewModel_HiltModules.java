/*
 * Registers ForgotPasswordOtpViewModel with Hilt's view model lookup. BindsModule binds the class
 * into a string-keyed ViewModel map, and KeyModule contributes the same fully qualified name to a
 * key set.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordOtpViewModel_HiltModules {
  private ForgotPasswordOtpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.auth.forgotpassword.otp.ForgotPasswordOtpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForgotPasswordOtpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character, or the key set and the
      // map would disagree about this view model.
      return "com.torlarel.wallet.ui.auth.forgotpassword.otp.ForgotPasswordOtpViewModel";
    }
  }
}
