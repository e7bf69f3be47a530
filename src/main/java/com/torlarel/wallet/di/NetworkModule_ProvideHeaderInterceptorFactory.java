/*
 * Yields the HeaderInterceptor type that the OkHttpClient factory takes. NetworkModule.INSTANCE
 * builds it from SharedPreferences, which get() obtains from the held provider on every call.
 */
package com.torlarel.wallet.di;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.network.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return provideHeaderInterceptor(sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(sharedPreferencesProvider);
  }

  /**
   * By parameter types the chain runs SharedPreferences, then interceptor, then client, then each
   * api. A null interceptor from the module throws NullPointerException here.
   */
  public static HeaderInterceptor provideHeaderInterceptor(
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeaderInterceptor(sharedPreferences));
  }
}
