/*
 * Registers the view model with Hilt through two modules. BindsModule maps the view model under
 * its fully qualified class name. KeyModule contributes that identical string to the Hilt key set,
 * so the map entry and the key describe the same class.
 */
package com.torlarel.wallet.ui.accounts.details.changename;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeAccountNameViewModel_HiltModules {
  /**
   * Private constructor: this class only groups the nested modules.
   */
  private ChangeAccountNameViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.accounts.details.changename.ChangeAccountNameViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeAccountNameViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.accounts.details.changename.ChangeAccountNameViewModel";
    }
  }
}
