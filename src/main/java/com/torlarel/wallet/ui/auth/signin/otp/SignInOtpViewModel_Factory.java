/*
 * Builds SignInOtpViewModel instances for Dagger from providers of AuthRepository, UsersRepository
 * and SharedPreferences. get() draws one value from each provider and passes them through
 * newInstance to the constructor. create() wraps the providers in a new factory.
 */
package com.torlarel.wallet.ui.auth.signin.otp;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.AuthRepository;
import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInOtpViewModel_Factory implements Factory<SignInOtpViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SignInOtpViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SignInOtpViewModel get() {
    // The providers are queried on every call, so each view model receives whatever instances the
    // bindings supply at that moment. The argument order must match the constructor's parameters.
    return newInstance(authRepositoryProvider.get(), usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static SignInOtpViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SignInOtpViewModel_Factory(authRepositoryProvider, usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand, bypassing the providers.
   */
  public static SignInOtpViewModel newInstance(AuthRepository authRepository,
      UsersRepository usersRepository, SharedPreferences sharedPreferences) {
    return new SignInOtpViewModel(authRepository, usersRepository, sharedPreferences);
  }
}
