/*
 * Registers InvitationCodeViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule contributes the view model to a map of ViewModel keyed by its fully qualified class
 * name. KeyModule contributes the identical name to the key set.
 */
package com.torlarel.wallet.ui.auth.signup.invitation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvitationCodeViewModel_HiltModules {
  private InvitationCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.auth.signup.invitation.InvitationCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvitationCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule so the key set and the map refer to
      // the same entry.
      return "com.torlarel.wallet.ui.auth.signup.invitation.InvitationCodeViewModel";
    }
  }
}
