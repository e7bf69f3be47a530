/*
 * Dagger factory that creates the name-change view model from a users repository and shared
 * preferences. The providers passed to create are stored, and each get call resolves both and
 * passes them to newInstance. Every call therefore constructs a new view model rather than reusing
 * one.
 */
package com.torlarel.wallet.ui.accounts.details.changename;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAccountNameViewModel_Factory implements Factory<ChangeAccountNameViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ChangeAccountNameViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ChangeAccountNameViewModel get() {
    // Each call asks both providers again, repository first and preferences second, before
    // constructing.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ChangeAccountNameViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChangeAccountNameViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Plain constructor call, usable when both dependencies are already in hand.
   */
  public static ChangeAccountNameViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new ChangeAccountNameViewModel(usersRepository, sharedPreferences);
  }
}
