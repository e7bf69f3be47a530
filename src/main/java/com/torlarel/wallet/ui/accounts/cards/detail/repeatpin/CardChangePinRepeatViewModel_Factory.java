/*
 * Builds CardChangePinRepeatViewModel from a UsersRepository and SharedPreferences taken from
 * providers. The constructor only stores the providers and nothing is fetched until get runs. get
 * calls each provider once and passes both results to newInstance. create is a static alias for
 * the constructor, and newInstance serves callers that already hold both dependencies.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.repeatpin;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardChangePinRepeatViewModel_Factory implements Factory<CardChangePinRepeatViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CardChangePinRepeatViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CardChangePinRepeatViewModel get() {
    // Each call constructs a new view model; whether the repository and preferences are shared
    // across calls depends on the providers' own scoping.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static CardChangePinRepeatViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CardChangePinRepeatViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  public static CardChangePinRepeatViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new CardChangePinRepeatViewModel(usersRepository, sharedPreferences);
  }
}
