/*
 * Yields a UsersApi: get() resolves an OkHttpClient through the held provider and passes it to
 * NetworkModule.INSTANCE.provideUsersApi, storing no result between calls.
 */
package com.torlarel.wallet.di;

import com.torlarel.wallet.data.network.api.UsersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideUsersApiFactory implements Factory<UsersApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideUsersApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UsersApi get() {
    return provideUsersApi(okHttpClientProvider.get());
  }

  /**
   * Only stores the provider; the client is requested later, at each get().
   */
  public static NetworkModule_ProvideUsersApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideUsersApiFactory(okHttpClientProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static UsersApi provideUsersApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUsersApi(okHttpClient));
  }
}
