/*
 * Builds CashMapFragmentViewModel instances for Dagger from one LocationRepository provider. On
 * every call, get fetches the repository and hands it to newInstance, which calls the constructor.
 * The static create only wraps the provider in a new factory.
 */
package com.torlarel.wallet.ui.cashwithdrawalspots.location;

import com.torlarel.wallet.data.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashMapFragmentViewModel_Factory implements Factory<CashMapFragmentViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public CashMapFragmentViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public CashMapFragmentViewModel get() {
    // A fresh view model is made per call, and repository sharing depends entirely on the
    // provider's scope.
    return newInstance(locationRepositoryProvider.get());
  }

  public static CashMapFragmentViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new CashMapFragmentViewModel_Factory(locationRepositoryProvider);
  }

  public static CashMapFragmentViewModel newInstance(LocationRepository locationRepository) {
    return new CashMapFragmentViewModel(locationRepository);
  }
}
