/*
 * Builds AuthenticateResultViewModel for Dagger. Each get() pulls a UsersRepository and a
 * SharedPreferences from the two providers and passes them to the constructor through newInstance.
 * Whatever scoping those providers apply decides whether the dependencies are shared between view
 * models.
 */
package com.torlarel.wallet.ui.auth.authenticate.result;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateResultViewModel_Factory implements Factory<AuthenticateResultViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthenticateResultViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthenticateResultViewModel get() {
    // Both providers are queried only here, on every get() and never in the constructor, so each
    // call builds a new view model.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static AuthenticateResultViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthenticateResultViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static route for callers that already hold both dependencies. The argument order must match
   * the view model constructor.
   */
  public static AuthenticateResultViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new AuthenticateResultViewModel(usersRepository, sharedPreferences);
  }
}
