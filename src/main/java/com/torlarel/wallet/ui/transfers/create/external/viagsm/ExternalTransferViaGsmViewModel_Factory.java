/*
 * Builds ExternalTransferViaGsmViewModel objects for Dagger from two providers, one for a
 * CardsRepository and one for SharedPreferences. get() pulls one value from each and passes them
 * to newInstance, which calls the constructor, while create wraps the providers in a new factory.
 */
package com.torlarel.wallet.ui.transfers.create.external.viagsm;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalTransferViaGsmViewModel_Factory implements Factory<ExternalTransferViaGsmViewModel> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ExternalTransferViaGsmViewModel_Factory(
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ExternalTransferViaGsmViewModel get() {
    // The repository is requested before the preferences, matching the constructor's parameter
    // order, and both providers are read on every call.
    return newInstance(cardsRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ExternalTransferViaGsmViewModel_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ExternalTransferViaGsmViewModel_Factory(cardsRepositoryProvider, sharedPreferencesProvider);
  }

  public static ExternalTransferViaGsmViewModel newInstance(CardsRepository cardsRepository,
      SharedPreferences sharedPreferences) {
    // Always constructs a new instance, and nothing is cached here.
    return new ExternalTransferViaGsmViewModel(cardsRepository, sharedPreferences);
  }
}
