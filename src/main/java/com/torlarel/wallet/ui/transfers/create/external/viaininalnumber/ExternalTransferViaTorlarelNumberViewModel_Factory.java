/*
 * Dagger builds ExternalTransferViaTorlarelNumberViewModel through this factory. The constructor
 * stores two providers, and get() reads both and forwards the values to newInstance. The static
 * create and newInstance let callers build a factory from providers, or a view model from values
 * already in hand.
 */
package com.torlarel.wallet.ui.transfers.create.external.viaininalnumber;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the TorlarelNumber transfer view model with a cards repository and shared preferences.
 */
public final class ExternalTransferViaTorlarelNumberViewModel_Factory implements Factory<ExternalTransferViaTorlarelNumberViewModel> {
  /**
   * Read once per get() call, before the preferences provider.
   */
  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ExternalTransferViaTorlarelNumberViewModel_Factory(
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ExternalTransferViaTorlarelNumberViewModel get() {
    // Arguments go in constructor order, repository then preferences, and because newInstance
    // always calls new, every get() yields a separate view model.
    return newInstance(cardsRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ExternalTransferViaTorlarelNumberViewModel_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ExternalTransferViaTorlarelNumberViewModel_Factory(cardsRepositoryProvider, sharedPreferencesProvider);
  }

  public static ExternalTransferViaTorlarelNumberViewModel newInstance(
      CardsRepository cardsRepository, SharedPreferences sharedPreferences) {
    return new ExternalTransferViaTorlarelNumberViewModel(cardsRepository, sharedPreferences);
  }
}
