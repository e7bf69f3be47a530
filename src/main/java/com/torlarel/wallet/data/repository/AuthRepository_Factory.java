/*
 * Builds AuthRepository instances for Dagger from two providers, one for AuthApi and one for
 * NetworkUtils, held in final fields. Each get() call asks both providers for a value, AuthApi
 * first, and passes the two values to newInstance. newInstance always calls the constructor, so
 * this class keeps no instance and returns a new repository on every call.
 */
package com.torlarel.wallet.data.repository;

import com.torlarel.wallet.data.network.api.AuthApi;
import com.torlarel.wallet.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public AuthRepository_Factory(Provider<AuthApi> authApiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.authApiProvider = authApiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(authApiProvider.get(), networkUtilsProvider.get());
  }

  public static AuthRepository_Factory create(Provider<AuthApi> authApiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new AuthRepository_Factory(authApiProvider, networkUtilsProvider);
  }

  public static AuthRepository newInstance(AuthApi authApi, NetworkUtils networkUtils) {
    return new AuthRepository(authApi, networkUtils);
  }
}
