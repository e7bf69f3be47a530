/*
 * Builds CardSettingsViewModel from a UsersRepository and SharedPreferences supplied by providers.
 * The constructor just keeps the providers. get pulls one value from each and forwards both to
 * newInstance. create is a static alias for the constructor, and newInstance lets callers that
 * already hold the dependencies bypass the providers.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.settings;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardSettingsViewModel_Factory implements Factory<CardSettingsViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CardSettingsViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CardSettingsViewModel get() {
    // Every call yields a new view model; sharing of the repository and preferences rests on the
    // providers' scoping.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static CardSettingsViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CardSettingsViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  public static CardSettingsViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new CardSettingsViewModel(usersRepository, sharedPreferences);
  }
}
