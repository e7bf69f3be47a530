/*
 * Produces BrandProductTransferDetailsViewModel objects from an EPinRepository and a
 * SharedPreferences. Both dependencies are stored as providers, and get() resolves each one and
 * forwards them to newInstance, which calls the constructor. create offers a static way to build
 * the factory, while newInstance lets callers build a view model directly from values they already
 * hold.
 */
package com.torlarel.wallet.ui.payments.epin.transferdetails;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.EPinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandProductTransferDetailsViewModel_Factory implements Factory<BrandProductTransferDetailsViewModel> {
  private final Provider<EPinRepository> ePinRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BrandProductTransferDetailsViewModel_Factory(
      Provider<EPinRepository> ePinRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.ePinRepositoryProvider = ePinRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BrandProductTransferDetailsViewModel get() {
    // The repository is resolved before the preferences to match the constructor's parameter
    // order. Fresh values are fetched on every call, so scoping is left to the providers.
    return newInstance(ePinRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static BrandProductTransferDetailsViewModel_Factory create(
      Provider<EPinRepository> ePinRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BrandProductTransferDetailsViewModel_Factory(ePinRepositoryProvider, sharedPreferencesProvider);
  }

  public static BrandProductTransferDetailsViewModel newInstance(EPinRepository ePinRepository,
      SharedPreferences sharedPreferences) {
    return new BrandProductTransferDetailsViewModel(ePinRepository, sharedPreferences);
  }
}
