/*
 * Builds ChangePhoneInfoViewModel objects for Dagger. The factory keeps providers for
 * UsersRepository and SharedPreferences, and get() takes a value from each and passes them to the
 * constructor through newInstance.
 */
package com.torlarel.wallet.ui.other.phone.info;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneInfoViewModel_Factory implements Factory<ChangePhoneInfoViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ChangePhoneInfoViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Both providers are asked again on every call, so each get() returns a separate view model.
   */
  @Override
  public ChangePhoneInfoViewModel get() {
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ChangePhoneInfoViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChangePhoneInfoViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static path that builds the view model directly from dependencies the caller already holds,
   * without providers.
   */
  public static ChangePhoneInfoViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new ChangePhoneInfoViewModel(usersRepository, sharedPreferences);
  }
}
