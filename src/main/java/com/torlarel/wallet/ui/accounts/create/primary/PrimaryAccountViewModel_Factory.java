/*
 * Builds PrimaryAccountViewModel objects for Dagger from a UsersRepository provider and a
 * SharedPreferences provider. The generated graph calls create() once with its providers and then
 * get() each time a view model is needed. newInstance() lets callers that already hold both
 * dependencies skip the providers. The only state is the two provider references, which never
 * change after construction.
 */
package com.torlarel.wallet.ui.accounts.create.primary;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimaryAccountViewModel_Factory implements Factory<PrimaryAccountViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrimaryAccountViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call asks both providers again and builds a new view model, so any reuse of the
   * dependencies is up to the providers.
   */
  @Override
  public PrimaryAccountViewModel get() {
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static PrimaryAccountViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrimaryAccountViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  public static PrimaryAccountViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new PrimaryAccountViewModel(usersRepository, sharedPreferences);
  }
}
