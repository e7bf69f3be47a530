/*
 * Builds CardCancellationViewModel instances for Dagger from a users repository provider and a
 * shared preferences provider. Each get pulls one value from each provider and hands them to
 * newInstance, and create wraps a pair of providers into a new factory.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.cancellation;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardCancellationViewModel_Factory implements Factory<CardCancellationViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CardCancellationViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CardCancellationViewModel get() {
    // A new view model is returned on every call; whether its dependencies are shared depends on
    // how the providers are scoped.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static CardCancellationViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CardCancellationViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  public static CardCancellationViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    // Repository first, then preferences, in the order the constructor expects.
    return new CardCancellationViewModel(usersRepository, sharedPreferences);
  }
}
