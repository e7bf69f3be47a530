/*
 * Builds LocationRepository instances for Dagger from a LocationsApi provider and a NetworkUtils
 * provider. Note that the API type is LocationsApi while the repository is LocationRepository.
 * Each get() call reads both providers, the API first, and passes the values to newInstance.
 * newInstance always constructs a new repository, and create() only wraps the constructor, so the
 * providers are not touched until get().
 */
package com.torlarel.wallet.data.repository;

import com.torlarel.wallet.data.network.api.LocationsApi;
import com.torlarel.wallet.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<LocationsApi> locationsApiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public LocationRepository_Factory(Provider<LocationsApi> locationsApiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.locationsApiProvider = locationsApiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(locationsApiProvider.get(), networkUtilsProvider.get());
  }

  public static LocationRepository_Factory create(Provider<LocationsApi> locationsApiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new LocationRepository_Factory(locationsApiProvider, networkUtilsProvider);
  }

  public static LocationRepository newInstance(LocationsApi locationsApi,
      NetworkUtils networkUtils) {
    return new LocationRepository(locationsApi, networkUtils);
  }
}
