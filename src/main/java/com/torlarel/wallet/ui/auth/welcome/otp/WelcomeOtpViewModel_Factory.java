/*
 * Builds WelcomeOtpViewModel instances for Dagger from three providers. The constructor, or the
 * static create, stores the providers. Each get call asks every provider for a value and passes
 * the three values to newInstance, which calls the view model constructor. This class caches
 * nothing, so a new view model comes back on every call, and whether the repositories are shared
 * depends only on how the providers are scoped.
 */
package com.torlarel.wallet.ui.auth.welcome.otp;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.AuthRepository;
import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeOtpViewModel_Factory implements Factory<WelcomeOtpViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WelcomeOtpViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WelcomeOtpViewModel get() {
    // Providers are read in constructor argument order: auth repository, users repository, then
    // shared preferences.
    return newInstance(authRepositoryProvider.get(), usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static WelcomeOtpViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WelcomeOtpViewModel_Factory(authRepositoryProvider, usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static WelcomeOtpViewModel newInstance(AuthRepository authRepository,
      UsersRepository usersRepository, SharedPreferences sharedPreferences) {
    return new WelcomeOtpViewModel(authRepository, usersRepository, sharedPreferences);
  }
}
