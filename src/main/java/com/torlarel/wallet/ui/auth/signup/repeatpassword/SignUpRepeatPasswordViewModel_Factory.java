/*
 * Dagger factory that builds SignUpRepeatPasswordViewModel objects. get() asks the stored
 * AuthRepository provider for a repository and passes it to the static newInstance, which calls
 * the view model's constructor directly.
 */
package com.torlarel.wallet.ui.auth.signup.repeatpassword;

import com.torlarel.wallet.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpRepeatPasswordViewModel_Factory implements Factory<SignUpRepeatPasswordViewModel> {
  /**
   * Set once in the constructor and never replaced.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public SignUpRepeatPasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignUpRepeatPasswordViewModel get() {
    // The provider is asked on every get() call, so its scope decides whether view models share
    // one repository or each gets a new one.
    return newInstance(authRepositoryProvider.get());
  }

  public static SignUpRepeatPasswordViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SignUpRepeatPasswordViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the view model without a factory
   * object or provider.
   */
  public static SignUpRepeatPasswordViewModel newInstance(AuthRepository authRepository) {
    return new SignUpRepeatPasswordViewModel(authRepository);
  }
}
