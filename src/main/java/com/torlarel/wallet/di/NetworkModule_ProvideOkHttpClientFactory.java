/*
 * Builds the OkHttpClient that the api factories in this package take. It pulls a
 * HeaderInterceptor from the held provider and passes it to
 * NetworkModule.INSTANCE.provideOkHttpClient. Nothing is cached, so each get() reaches the module
 * again.
 */
package com.torlarel.wallet.di;

import com.torlarel.wallet.data.network.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HeaderInterceptor> headerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<HeaderInterceptor> headerProvider) {
    this.headerProvider = headerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(headerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<HeaderInterceptor> headerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(headerProvider);
  }

  /**
   * A null client from the module throws NullPointerException here.
   */
  public static OkHttpClient provideOkHttpClient(HeaderInterceptor header) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(header));
  }
}
