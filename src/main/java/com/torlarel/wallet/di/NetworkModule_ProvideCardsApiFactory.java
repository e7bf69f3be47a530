/*
 * Yields a CardsApi by fetching an OkHttpClient from the held provider and passing it to
 * NetworkModule.INSTANCE.provideCardsApi. Nothing is stored besides the provider, so every get()
 * reaches the module again.
 */
package com.torlarel.wallet.di;

import com.torlarel.wallet.data.network.api.CardsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCardsApiFactory implements Factory<CardsApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideCardsApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CardsApi get() {
    return provideCardsApi(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideCardsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideCardsApiFactory(okHttpClientProvider);
  }

  /**
   * Callable without a factory instance; a null from the module surfaces as NullPointerException.
   */
  public static CardsApi provideCardsApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCardsApi(okHttpClient));
  }
}
