/*
 * Builds CreditCardSummaryViewModel instances for Dagger from two providers, one for
 * CardsRepository and one for SharedPreferences. get() draws a fresh value from each provider and
 * forwards them, repository first, to newInstance, which is the only caller of the view model's
 * constructor.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardSummaryViewModel_Factory implements Factory<CreditCardSummaryViewModel> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CreditCardSummaryViewModel_Factory(
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CreditCardSummaryViewModel get() {
    // Arguments must stay in constructor order; both are asked for on every call, so any sharing
    // comes from provider scoping.
    return newInstance(cardsRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static CreditCardSummaryViewModel_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CreditCardSummaryViewModel_Factory(cardsRepositoryProvider, sharedPreferencesProvider);
  }

  public static CreditCardSummaryViewModel newInstance(CardsRepository cardsRepository,
      SharedPreferences sharedPreferences) {
    return new CreditCardSummaryViewModel(cardsRepository, sharedPreferences);
  }
}
