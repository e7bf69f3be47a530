/*
 * Creates EPinRepository instances for Dagger from an EPinApi provider and a NetworkUtils provider
 * kept in final fields. Each get() reads both providers in argument order, EPinApi first, then
 * NetworkUtils, and passes the values to newInstance. newInstance calls the constructor directly,
 * so a new repository results from every call and this factory holds no state beyond the two
 * providers.
 */
package com.torlarel.wallet.data.repository;

import com.torlarel.wallet.data.network.api.EPinApi;
import com.torlarel.wallet.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EPinRepository_Factory implements Factory<EPinRepository> {
  private final Provider<EPinApi> ePinApiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public EPinRepository_Factory(Provider<EPinApi> ePinApiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.ePinApiProvider = ePinApiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public EPinRepository get() {
    return newInstance(ePinApiProvider.get(), networkUtilsProvider.get());
  }

  public static EPinRepository_Factory create(Provider<EPinApi> ePinApiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new EPinRepository_Factory(ePinApiProvider, networkUtilsProvider);
  }

  public static EPinRepository newInstance(EPinApi ePinApi, NetworkUtils networkUtils) {
    return new EPinRepository(ePinApi, networkUtils);
  }
}
