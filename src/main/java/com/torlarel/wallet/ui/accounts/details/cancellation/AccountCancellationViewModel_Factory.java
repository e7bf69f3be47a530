/*
 * Builds AccountCancellationViewModel objects for Dagger from a UsersRepository provider and a
 * SharedPreferences provider. The generated graph calls create() once with its providers and then
 * get() each time a view model is needed. newInstance() lets callers that already hold both
 * dependencies skip the providers. The only state is the two provider references, which never
 * change after construction.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountCancellationViewModel_Factory implements Factory<AccountCancellationViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountCancellationViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call asks both providers again and builds a new view model, so any reuse of the
   * repository or preferences is up to the providers.
   */
  @Override
  public AccountCancellationViewModel get() {
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static AccountCancellationViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountCancellationViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  public static AccountCancellationViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new AccountCancellationViewModel(usersRepository, sharedPreferences);
  }
}
