/*
 * Yields a LocationsApi by passing an OkHttpClient from the held provider to
 * NetworkModule.INSTANCE.provideLocationApi each time get() runs; no built api is kept here.
 */
package com.torlarel.wallet.di;

import com.torlarel.wallet.data.network.api.LocationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideLocationApiFactory implements Factory<LocationsApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideLocationApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LocationsApi get() {
    return provideLocationApi(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideLocationApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideLocationApiFactory(okHttpClientProvider);
  }

  /**
   * Callable without a factory; a null from the module becomes a NullPointerException instead of
   * being returned.
   */
  public static LocationsApi provideLocationApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLocationApi(okHttpClient));
  }
}
