/*
 * Builds CampaignDetailsViewModel instances for Dagger from one LocationRepository provider. On
 * every call, get fetches the repository and hands it to newInstance, which calls the constructor.
 * The static create only wraps the provider in a new factory.
 */
package com.torlarel.wallet.ui.campaigns.details;

import com.torlarel.wallet.data.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignDetailsViewModel_Factory implements Factory<CampaignDetailsViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public CampaignDetailsViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public CampaignDetailsViewModel get() {
    // Each call gives a new view model, and any sharing of the repository depends on the
    // provider's scope.
    return newInstance(locationRepositoryProvider.get());
  }

  public static CampaignDetailsViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new CampaignDetailsViewModel_Factory(locationRepositoryProvider);
  }

  public static CampaignDetailsViewModel newInstance(LocationRepository locationRepository) {
    return new CampaignDetailsViewModel(locationRepository);
  }
}
