/*
 * Builds ChangePasswordReenterViewModel instances for Dagger from two providers, one for
 * UsersRepository and one for SharedPreferences. The providers are stored at construction, and
 * each get() call asks both of them for a value and hands the pair to newInstance. Whether two
 * view models share a repository or preferences object therefore depends on how those providers
 * are scoped, not on this factory.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.reenterpassword;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordReenterViewModel_Factory implements Factory<ChangePasswordReenterViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ChangePasswordReenterViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ChangePasswordReenterViewModel get() {
    // Values are fetched in constructor parameter order, repository first and then preferences,
    // matching the view model constructor.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ChangePasswordReenterViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChangePasswordReenterViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static ChangePasswordReenterViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new ChangePasswordReenterViewModel(usersRepository, sharedPreferences);
  }
}
