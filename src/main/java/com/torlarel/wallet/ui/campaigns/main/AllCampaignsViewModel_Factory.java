/*
 * Builds AllCampaignsViewModel instances for Dagger from a single LocationRepository provider. On
 * every call, get reads the provider and passes the repository to newInstance, which invokes the
 * constructor. The static create wraps a provider in a new factory.
 */
package com.torlarel.wallet.ui.campaigns.main;

import com.torlarel.wallet.data.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCampaignsViewModel_Factory implements Factory<AllCampaignsViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public AllCampaignsViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public AllCampaignsViewModel get() {
    // The provider is read on every call, so each view model may get its own repository unless the
    // provider is scoped.
    return newInstance(locationRepositoryProvider.get());
  }

  public static AllCampaignsViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new AllCampaignsViewModel_Factory(locationRepositoryProvider);
  }

  public static AllCampaignsViewModel newInstance(LocationRepository locationRepository) {
    return new AllCampaignsViewModel(locationRepository);
  }
}
