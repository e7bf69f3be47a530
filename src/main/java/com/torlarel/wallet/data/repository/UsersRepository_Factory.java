package com.torlarel.wallet.data.repository;

import com.torlarel.wallet.data.network.api.UsersApi;
import com.torlarel.wallet.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies UsersRepository objects to Dagger by pairing a UsersApi provider with a NetworkUtils
 * provider. get() reads one value from each provider, UsersApi before NetworkUtils, and hands them
 * to newInstance. newInstance calls the constructor every time, so no repository is shared between
 * calls by this class.
 */
public final class UsersRepository_Factory implements Factory<UsersRepository> {
  private final Provider<UsersApi> usersApiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public UsersRepository_Factory(Provider<UsersApi> usersApiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.usersApiProvider = usersApiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public UsersRepository get() {
    return newInstance(usersApiProvider.get(), networkUtilsProvider.get());
  }

  public static UsersRepository_Factory create(Provider<UsersApi> usersApiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new UsersRepository_Factory(usersApiProvider, networkUtilsProvider);
  }

  public static UsersRepository newInstance(UsersApi usersApi, NetworkUtils networkUtils) {
    return new UsersRepository(usersApi, networkUtils);
  }
}
