/*
 * Supplies the settings SharedPreferences. On every get() it asks the held provider for a Context
 * and hands it to AppModule.INSTANCE.provideSettingsSharedPref. The static method lets a caller
 * that already holds a Context skip the provider.
 */
package com.torlarel.wallet.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSettingsSharedPrefFactory implements Factory<SharedPreferences> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideSettingsSharedPrefFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSettingsSharedPref(appContextProvider.get());
  }

  public static AppModule_ProvideSettingsSharedPrefFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideSettingsSharedPrefFactory(appContextProvider);
  }

  /**
   * A null result from the module fails here with NullPointerException.
   */
  public static SharedPreferences provideSettingsSharedPref(Context appContext) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSettingsSharedPref(appContext));
  }
}
