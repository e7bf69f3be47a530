/*
 * Registers SignUpRepeatPasswordViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule adds the view model to a ViewModel map keyed by its fully qualified class
 * name. KeyModule adds that same name to the key set.
 */
package com.torlarel.wallet.ui.auth.signup.repeatpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpRepeatPasswordViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two nested modules.
   */
  private SignUpRepeatPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same literal that KeyModule.provide returns. Changing one without the other
     * leaves the map entry and the key set under different names.
     */
    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.auth.signup.repeatpassword.SignUpRepeatPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpRepeatPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The method is static, so Dagger can call it without a KeyModule instance; the private
     * constructor blocks instances anyway.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.auth.signup.repeatpassword.SignUpRepeatPasswordViewModel";
    }
  }
}
