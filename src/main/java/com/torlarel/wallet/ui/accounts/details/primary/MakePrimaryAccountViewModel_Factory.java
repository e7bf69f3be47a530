/*
 * Dagger factory that creates the make-primary view model from a users repository and shared
 * preferences. The create method stores the two providers. Each get call resolves both and passes
 * them to newInstance, so a fresh view model is constructed on every request.
 */
package com.torlarel.wallet.ui.accounts.details.primary;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakePrimaryAccountViewModel_Factory implements Factory<MakePrimaryAccountViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MakePrimaryAccountViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MakePrimaryAccountViewModel get() {
    // Both providers are queried again on each call, repository first, then preferences.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static MakePrimaryAccountViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MakePrimaryAccountViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Direct constructor call that lets callers skip the providers when they already hold both
   * dependencies.
   */
  public static MakePrimaryAccountViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new MakePrimaryAccountViewModel(usersRepository, sharedPreferences);
  }
}
