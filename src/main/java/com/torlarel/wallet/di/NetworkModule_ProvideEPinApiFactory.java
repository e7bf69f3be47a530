/*
 * Yields an EPinApi: get() takes an OkHttpClient from the held provider and hands it to
 * NetworkModule.INSTANCE.provideEPinApi, keeping no result between calls.
 */
package com.torlarel.wallet.di;

import com.torlarel.wallet.data.network.api.EPinApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideEPinApiFactory implements Factory<EPinApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideEPinApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EPinApi get() {
    return provideEPinApi(okHttpClientProvider.get());
  }

  /**
   * Wraps a provider without calling it; the client is first requested only when get() runs.
   */
  public static NetworkModule_ProvideEPinApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideEPinApiFactory(okHttpClientProvider);
  }

  /**
   * Null from the module throws NullPointerException.
   */
  public static EPinApi provideEPinApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEPinApi(okHttpClient));
  }
}
