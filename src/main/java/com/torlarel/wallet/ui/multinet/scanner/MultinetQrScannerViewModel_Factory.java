/*
 * Builds MultinetQrScannerViewModel objects for Dagger from providers of a CardsRepository and of
 * SharedPreferences. get() takes one value from each and passes them, repository first, to
 * newInstance, which calls the constructor. create() wraps the two providers, and newInstance
 * accepts ready dependencies.
 */
package com.torlarel.wallet.ui.multinet.scanner;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultinetQrScannerViewModel_Factory implements Factory<MultinetQrScannerViewModel> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MultinetQrScannerViewModel_Factory(Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MultinetQrScannerViewModel get() {
    // Both providers are read on every call and a new view model is returned each time; nothing is
    // kept between calls.
    return newInstance(cardsRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static MultinetQrScannerViewModel_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MultinetQrScannerViewModel_Factory(cardsRepositoryProvider, sharedPreferencesProvider);
  }

  public static MultinetQrScannerViewModel newInstance(CardsRepository cardsRepository,
      SharedPreferences sharedPreferences) {
    return new MultinetQrScannerViewModel(cardsRepository, sharedPreferences);
  }
}
