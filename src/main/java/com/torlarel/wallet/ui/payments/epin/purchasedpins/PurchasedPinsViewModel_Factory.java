/*
 * Constructs PurchasedPinsViewModel objects from two dependencies, an EPinRepository and a
 * SharedPreferences. Each is held as a provider, and get() resolves both and passes them to
 * newInstance, which calls the view model's constructor. The static create method lets callers
 * build the factory from providers without naming the constructor.
 */
package com.torlarel.wallet.ui.payments.epin.purchasedpins;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.EPinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasedPinsViewModel_Factory implements Factory<PurchasedPinsViewModel> {
  private final Provider<EPinRepository> ePinRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PurchasedPinsViewModel_Factory(Provider<EPinRepository> ePinRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.ePinRepositoryProvider = ePinRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PurchasedPinsViewModel get() {
    // Both providers are queried fresh on every call, in constructor-argument order: repository
    // first, then preferences. Neither value is cached by this factory.
    return newInstance(ePinRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static PurchasedPinsViewModel_Factory create(
      Provider<EPinRepository> ePinRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PurchasedPinsViewModel_Factory(ePinRepositoryProvider, sharedPreferencesProvider);
  }

  public static PurchasedPinsViewModel newInstance(EPinRepository ePinRepository,
      SharedPreferences sharedPreferences) {
    return new PurchasedPinsViewModel(ePinRepository, sharedPreferences);
  }
}
