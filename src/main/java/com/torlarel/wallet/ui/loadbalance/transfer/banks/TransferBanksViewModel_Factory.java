/*
 * Builds TransferBanksViewModel for Dagger from a LocationRepository. create() wraps the
 * repository provider once. Each get() pulls a repository and passes it to newInstance(), which is
 * the only place here that calls the constructor.
 */
package com.torlarel.wallet.ui.loadbalance.transfer.banks;

import com.torlarel.wallet.data.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferBanksViewModel_Factory implements Factory<TransferBanksViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public TransferBanksViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public TransferBanksViewModel get() {
    // The provider is queried on every call, so each get() returns a new ViewModel instance.
    return newInstance(locationRepositoryProvider.get());
  }

  public static TransferBanksViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new TransferBanksViewModel_Factory(locationRepositoryProvider);
  }

  public static TransferBanksViewModel newInstance(LocationRepository locationRepository) {
    return new TransferBanksViewModel(locationRepository);
  }
}
