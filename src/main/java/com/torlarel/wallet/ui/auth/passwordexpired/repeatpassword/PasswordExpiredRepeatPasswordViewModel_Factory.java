/*
 * Builds PasswordExpiredRepeatPasswordViewModel instances for Dagger from three providers:
 * AuthRepository, UsersRepository and SharedPreferences. get() pulls one value from each provider
 * and forwards them to newInstance, which calls the view model's constructor. create() wraps the
 * given providers in a new factory.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.repeatpassword;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.AuthRepository;
import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordExpiredRepeatPasswordViewModel_Factory implements Factory<PasswordExpiredRepeatPasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PasswordExpiredRepeatPasswordViewModel_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PasswordExpiredRepeatPasswordViewModel get() {
    // Arguments are fetched in constructor order: the auth repository, then the users repository,
    // then the preferences. If the constructor's parameters are reordered, this call and
    // newInstance must change together.
    return newInstance(authRepositoryProvider.get(), usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static PasswordExpiredRepeatPasswordViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PasswordExpiredRepeatPasswordViewModel_Factory(authRepositoryProvider, usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Takes ready dependencies rather than providers, so callers that already hold all three can
   * build the view model directly.
   */
  public static PasswordExpiredRepeatPasswordViewModel newInstance(AuthRepository authRepository,
      UsersRepository usersRepository, SharedPreferences sharedPreferences) {
    return new PasswordExpiredRepeatPasswordViewModel(authRepository, usersRepository, sharedPreferences);
  }
}
