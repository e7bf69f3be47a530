/*
 * Yields a FileApi from NetworkModule.INSTANCE, using an OkHttpClient that get() requests from the
 * held provider on each call. The instance keeps only that provider.
 */
package com.torlarel.wallet.di;

import com.torlarel.wallet.data.network.api.FileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideFileApiFactory implements Factory<FileApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFileApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FileApi get() {
    return provideFileApi(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFileApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFileApiFactory(okHttpClientProvider);
  }

  /**
   * Static, so a caller holding a client can build the api directly; a null module result throws
   * NullPointerException.
   */
  public static FileApi provideFileApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFileApi(okHttpClient));
  }
}
