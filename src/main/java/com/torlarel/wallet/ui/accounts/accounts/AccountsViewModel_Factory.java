/*
 * Builds AccountsViewModel instances for Dagger by keeping one provider per constructor
 * dependency. On each get it pulls a value from every provider and passes the three to the
 * constructor in a fixed order. The static create wraps providers into a new factory, and
 * newInstance builds directly from values already in hand.
 */
package com.torlarel.wallet.ui.accounts.accounts;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.LocationRepository;
import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsViewModel_Factory implements Factory<AccountsViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountsViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AccountsViewModel get() {
    // Every call asks each provider anew and returns a new view model, so whether repositories or
    // preferences are shared between view models depends on how those providers are scoped, not on
    // this factory.
    return newInstance(usersRepositoryProvider.get(), locationRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static AccountsViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountsViewModel_Factory(usersRepositoryProvider, locationRepositoryProvider, sharedPreferencesProvider);
  }

  public static AccountsViewModel newInstance(UsersRepository usersRepository,
      LocationRepository locationRepository, SharedPreferences sharedPreferences) {
    // Argument order must match the AccountsViewModel constructor: users repository, location
    // repository, then shared preferences.
    return new AccountsViewModel(usersRepository, locationRepository, sharedPreferences);
  }
}
