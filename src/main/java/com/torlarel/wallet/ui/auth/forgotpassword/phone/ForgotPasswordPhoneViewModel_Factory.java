/*
 * Builds ForgotPasswordPhoneViewModel for Dagger. get() asks the provider for a UsersRepository on
 * every call and passes it to the constructor through newInstance, so each call returns a new view
 * model.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.phone;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPhoneViewModel_Factory implements Factory<ForgotPasswordPhoneViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public ForgotPasswordPhoneViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public ForgotPasswordPhoneViewModel get() {
    return newInstance(usersRepositoryProvider.get());
  }

  public static ForgotPasswordPhoneViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new ForgotPasswordPhoneViewModel_Factory(usersRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a UsersRepository, skipping the provider.
   */
  public static ForgotPasswordPhoneViewModel newInstance(UsersRepository usersRepository) {
    return new ForgotPasswordPhoneViewModel(usersRepository);
  }
}
