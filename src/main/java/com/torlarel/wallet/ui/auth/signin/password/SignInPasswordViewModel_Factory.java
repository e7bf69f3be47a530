/*
 * Builds SignInPasswordViewModel instances for Dagger from three providers: an AuthRepository, a
 * UsersRepository and SharedPreferences. create() only stores the providers in a new factory.
 * get() resolves each provider at call time and hands the results to newInstance(), which calls
 * the view model constructor directly. Because the lookups happen in get() rather than in the
 * constructor, no dependency is fetched until a view model is actually requested.
 */
package com.torlarel.wallet.ui.auth.signin.password;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.AuthRepository;
import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPasswordViewModel_Factory implements Factory<SignInPasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SignInPasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SignInPasswordViewModel get() {
    // Providers are read in constructor-argument order. Each call repeats all three lookups and
    // returns a new view model. Whether the repositories are shared instances depends on how their
    // providers are bound.
    return newInstance(authRepositoryProvider.get(), usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static SignInPasswordViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SignInPasswordViewModel_Factory(authRepositoryProvider, usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without
   * creating a factory.
   */
  public static SignInPasswordViewModel newInstance(AuthRepository authRepository,
      UsersRepository usersRepository, SharedPreferences sharedPreferences) {
    return new SignInPasswordViewModel(authRepository, usersRepository, sharedPreferences);
  }
}
