/*
 * Dagger factory for WelcomeViewModel. It holds three providers, one each for AuthRepository,
 * UsersRepository and SharedPreferences. get() resolves all three and passes them to the static
 * newInstance, which calls the view model's constructor in that fixed order.
 */
package com.torlarel.wallet.ui.auth.welcome;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.AuthRepository;
import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  /**
   * The three provider fields are final and set once in the constructor, in the same order as the
   * constructor parameters.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WelcomeViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Each call to get() queries all three providers again. The arguments follow newInstance's
    // order: auth repository, users repository, preferences. Swapping the two repository arguments
    // would not compile, because their types differ.
    return newInstance(authRepositoryProvider.get(), usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Wraps the three providers unchanged; none is checked for null here.
   */
  public static WelcomeViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WelcomeViewModel_Factory(authRepositoryProvider, usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static, so callers with already-resolved dependencies can build the view model without a
   * factory object or providers.
   */
  public static WelcomeViewModel newInstance(AuthRepository authRepository,
      UsersRepository usersRepository, SharedPreferences sharedPreferences) {
    return new WelcomeViewModel(authRepository, usersRepository, sharedPreferences);
  }
}
