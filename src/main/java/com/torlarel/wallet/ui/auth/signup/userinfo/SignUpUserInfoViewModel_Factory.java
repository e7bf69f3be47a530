/*
 * Dagger factory for SignUpUserInfoViewModel. It holds an AuthRepository provider and a
 * SharedPreferences provider. get() resolves both and passes them, repository first, to the static
 * newInstance, which calls the view model's constructor.
 */
package com.torlarel.wallet.ui.auth.signup.userinfo;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpUserInfoViewModel_Factory implements Factory<SignUpUserInfoViewModel> {
  /**
   * Both provider fields are final and set only in the constructor.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SignUpUserInfoViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SignUpUserInfoViewModel get() {
    // Each call resolves both providers again. Whether the objects are shared or new depends on
    // how the providers are scoped.
    return newInstance(authRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static creation method that wraps the given providers without checking them for null.
   */
  public static SignUpUserInfoViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SignUpUserInfoViewModel_Factory(authRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Bypasses the providers; callers pass dependencies that are already resolved, in the
   * constructor's order.
   */
  public static SignUpUserInfoViewModel newInstance(AuthRepository authRepository,
      SharedPreferences sharedPreferences) {
    return new SignUpUserInfoViewModel(authRepository, sharedPreferences);
  }
}
