/*
 * Builds EnterOrChangeEmailResultViewModel objects for Dagger. The factory keeps providers for the
 * users repository and shared preferences. Each get() takes one value from each provider and hands
 * them to newInstance, which runs the constructor. create() wraps supplied providers in a new
 * factory, and newInstance can be called on its own when both dependencies are already available.
 */
package com.torlarel.wallet.ui.other.email.result;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterOrChangeEmailResultViewModel_Factory implements Factory<EnterOrChangeEmailResultViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EnterOrChangeEmailResultViewModel_Factory(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Both providers are consulted anew on every call, so whether separate view models share a
   * repository or preferences object depends entirely on the providers' scoping.
   */
  @Override
  public EnterOrChangeEmailResultViewModel get() {
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static EnterOrChangeEmailResultViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EnterOrChangeEmailResultViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  public static EnterOrChangeEmailResultViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new EnterOrChangeEmailResultViewModel(usersRepository, sharedPreferences);
  }
}
