/*
 * Builds AuthenticateBottomSheetViewModel instances for Dagger from two providers, a users
 * repository and shared preferences. The get method pulls a value from each provider on every call
 * and forwards them to newInstance; create wraps providers into a new factory.
 */
package com.torlarel.wallet.ui.accounts.authenticate;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateBottomSheetViewModel_Factory implements Factory<AuthenticateBottomSheetViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthenticateBottomSheetViewModel_Factory(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthenticateBottomSheetViewModel get() {
    // Nothing is cached here: each call yields a new view model built from whatever the providers
    // return for that call.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static AuthenticateBottomSheetViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthenticateBottomSheetViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  public static AuthenticateBottomSheetViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    // Users repository comes first, then preferences, matching the constructor.
    return new AuthenticateBottomSheetViewModel(usersRepository, sharedPreferences);
  }
}
