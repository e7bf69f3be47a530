/*
 * Builds ForgotPasswordOtpViewModel for Dagger. get() asks the provider for a UsersRepository on
 * every call and hands it to the constructor via newInstance, so each call returns a new view
 * model.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.otp;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordOtpViewModel_Factory implements Factory<ForgotPasswordOtpViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public ForgotPasswordOtpViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public ForgotPasswordOtpViewModel get() {
    return newInstance(usersRepositoryProvider.get());
  }

  public static ForgotPasswordOtpViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new ForgotPasswordOtpViewModel_Factory(usersRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a UsersRepository, bypassing the provider.
   */
  public static ForgotPasswordOtpViewModel newInstance(UsersRepository usersRepository) {
    return new ForgotPasswordOtpViewModel(usersRepository);
  }
}
