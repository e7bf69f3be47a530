/*
 * Builds CreditCardEnterAmountViewModel instances for Dagger. The constructor stores providers for
 * UsersRepository, CardsRepository and SharedPreferences, and each get() call draws one value from
 * each and forwards them in that order to newInstance. create() wraps the providers without
 * drawing from them, so nothing is resolved until get() runs.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.CardsRepository;
import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardEnterAmountViewModel_Factory implements Factory<CreditCardEnterAmountViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CreditCardEnterAmountViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CreditCardEnterAmountViewModel get() {
    // A new view model is built on every call; the order users, cards, preferences must match
    // newInstance and the constructor.
    return newInstance(usersRepositoryProvider.get(), cardsRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static CreditCardEnterAmountViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CreditCardEnterAmountViewModel_Factory(usersRepositoryProvider, cardsRepositoryProvider, sharedPreferencesProvider);
  }

  public static CreditCardEnterAmountViewModel newInstance(UsersRepository usersRepository,
      CardsRepository cardsRepository, SharedPreferences sharedPreferences) {
    return new CreditCardEnterAmountViewModel(usersRepository, cardsRepository, sharedPreferences);
  }
}
