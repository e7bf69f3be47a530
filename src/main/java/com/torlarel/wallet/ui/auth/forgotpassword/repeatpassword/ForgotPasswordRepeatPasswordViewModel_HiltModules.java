/*
 * Registers ForgotPasswordRepeatPasswordViewModel with Hilt's view-model lookup through two Dagger
 * modules. One binds the class into a ViewModel map keyed by its fully qualified name, and the
 * other adds the same name to a key set.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.repeatpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordRepeatPasswordViewModel_HiltModules {
  private ForgotPasswordRepeatPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide name the same view model, so both
     * must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.auth.forgotpassword.repeatpassword.ForgotPasswordRepeatPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForgotPasswordRepeatPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.auth.forgotpassword.repeatpassword.ForgotPasswordRepeatPasswordViewModel";
    }
  }
}
