/*
 * Builds OfflineCardStoresViewModel instances for Dagger. The constructor keeps a
 * LocationRepository provider, get() pulls a repository from it and passes it to newInstance, and
 * newInstance calls the view model constructor.
 */
package com.torlarel.wallet.ui.accounts.cards.order.offline;

import com.torlarel.wallet.data.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineCardStoresViewModel_Factory implements Factory<OfflineCardStoresViewModel> {
  /**
   * The provider decides whether each get() sees a new or a shared repository.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public OfflineCardStoresViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public OfflineCardStoresViewModel get() {
    // Asks the provider on every call, so each get() returns a new view model.
    return newInstance(locationRepositoryProvider.get());
  }

  public static OfflineCardStoresViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new OfflineCardStoresViewModel_Factory(locationRepositoryProvider);
  }

  public static OfflineCardStoresViewModel newInstance(LocationRepository locationRepository) {
    return new OfflineCardStoresViewModel(locationRepository);
  }
}
