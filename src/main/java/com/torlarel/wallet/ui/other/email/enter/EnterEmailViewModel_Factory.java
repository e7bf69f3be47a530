/*
 * Builds EnterEmailViewModel objects for Dagger. The factory stores providers for the users
 * repository and shared preferences. get() reads both and passes the results to newInstance, which
 * calls the constructor. create() pairs given providers into a factory, while newInstance lets
 * callers construct the view model directly from ready values.
 */
package com.torlarel.wallet.ui.other.email.enter;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterEmailViewModel_Factory implements Factory<EnterEmailViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EnterEmailViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call reads the providers again, so sharing of the repository or preferences across
   * instances is decided by the providers' scoping.
   */
  @Override
  public EnterEmailViewModel get() {
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static EnterEmailViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EnterEmailViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  public static EnterEmailViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new EnterEmailViewModel(usersRepository, sharedPreferences);
  }
}
