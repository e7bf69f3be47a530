/*
 * Dagger factory for SignUpSuccessViewModel. It keeps one provider for UsersRepository and one for
 * SharedPreferences. get() resolves both and passes them to the static newInstance, which calls
 * the view model's constructor with the repository first and the preferences second.
 */
package com.torlarel.wallet.ui.auth.signup.success;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpSuccessViewModel_Factory implements Factory<SignUpSuccessViewModel> {
  /**
   * Both provider fields are set in the constructor and never change.
   */
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SignUpSuccessViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SignUpSuccessViewModel get() {
    // Each get() call fetches both dependencies again. The argument order must match newInstance:
    // users repository first, then preferences.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Stores the providers as given and checks none of them for null.
   */
  public static SignUpSuccessViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SignUpSuccessViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies, so no providers are needed.
   */
  public static SignUpSuccessViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new SignUpSuccessViewModel(usersRepository, sharedPreferences);
  }
}
