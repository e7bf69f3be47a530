/*
 * Dagger Factory that supplies the view model key string from KeyModule.provide. All callers share
 * one instance, created lazily in InstanceHolder.
 */
package com.torlarel.wallet.ui.auth.authenticate.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticateResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthenticateResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if the module method returns null, since a @Provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(AuthenticateResultViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuthenticateResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticateResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
