/*
 * Produces SignUpOtpViewModel instances for Dagger from one AuthRepository provider. create()
 * stores the provider, and newInstance() invokes the constructor directly.
 */
package com.torlarel.wallet.ui.auth.signup.otp;

import com.torlarel.wallet.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpOtpViewModel_Factory implements Factory<SignUpOtpViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SignUpOtpViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignUpOtpViewModel get() {
    // Each call resolves the provider afresh and returns a distinct view model.
    return newInstance(authRepositoryProvider.get());
  }

  public static SignUpOtpViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new SignUpOtpViewModel_Factory(authRepositoryProvider);
  }

  public static SignUpOtpViewModel newInstance(AuthRepository authRepository) {
    return new SignUpOtpViewModel(authRepository);
  }
}
