/*
 * Creates SignUpPasswordViewModel instances for Dagger from a single AuthRepository provider.
 * create() keeps the provider, and newInstance() calls the view model constructor directly.
 */
package com.torlarel.wallet.ui.auth.signup.password;

import com.torlarel.wallet.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPasswordViewModel_Factory implements Factory<SignUpPasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SignUpPasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignUpPasswordViewModel get() {
    // The provider is queried on every call, so each result is a freshly constructed view model.
    return newInstance(authRepositoryProvider.get());
  }

  public static SignUpPasswordViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SignUpPasswordViewModel_Factory(authRepositoryProvider);
  }

  public static SignUpPasswordViewModel newInstance(AuthRepository authRepository) {
    return new SignUpPasswordViewModel(authRepository);
  }
}
