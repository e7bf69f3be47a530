/*
 * Builds SignUpViewModel objects for Dagger, taking a fresh AuthRepository from the provider each
 * time get() runs.
 */
package com.torlarel.wallet.ui.auth.signup;

import com.torlarel.wallet.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Read again on every get(), so the scope of the AuthRepository binding decides whether view
   * models share one repository.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public SignUpViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * Wraps the given provider without calling it; the repository is resolved only later, in get().
   */
  public static SignUpViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new SignUpViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through a
   * provider.
   */
  public static SignUpViewModel newInstance(AuthRepository authRepository) {
    return new SignUpViewModel(authRepository);
  }
}
