/*
 * Registers SignUpSuccessViewModel with Hilt's view-model lookup. BindsModule maps the class name
 * to the view model in the ViewModel map. KeyModule adds the same name to the key set.
 */
package com.torlarel.wallet.ui.auth.signup.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpSuccessViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the nested modules.
   */
  private SignUpSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under a string key. The key must stay equal to
     * the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.auth.signup.success.SignUpSuccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's fully qualified class name to the key set that Hilt checks.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.auth.signup.success.SignUpSuccessViewModel";
    }
  }
}
