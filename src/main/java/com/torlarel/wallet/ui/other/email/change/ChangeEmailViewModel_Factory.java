/*
 * Builds ChangeEmailViewModel objects for Dagger. It holds providers for the users repository and
 * shared preferences. get() fetches one value from each and forwards them to newInstance, which
 * calls the constructor. create() builds a factory around given providers, and newInstance serves
 * callers that already hold both arguments.
 */
package com.torlarel.wallet.ui.other.email.change;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ChangeEmailViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The providers are queried on each call, so repeated get() calls share dependencies only if
   * those providers are scoped to return one instance.
   */
  @Override
  public ChangeEmailViewModel get() {
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ChangeEmailViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChangeEmailViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  public static ChangeEmailViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new ChangeEmailViewModel(usersRepository, sharedPreferences);
  }
}
