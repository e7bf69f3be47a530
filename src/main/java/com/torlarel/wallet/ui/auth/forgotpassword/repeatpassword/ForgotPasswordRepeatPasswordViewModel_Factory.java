/*
 * Builds ForgotPasswordRepeatPasswordViewModel instances for Dagger. The factory keeps a Provider
 * of UsersRepository, and on each get() it asks that provider for a repository and passes it to
 * the view model's constructor through newInstance.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.repeatpassword;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordRepeatPasswordViewModel_Factory implements Factory<ForgotPasswordRepeatPasswordViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public ForgotPasswordRepeatPasswordViewModel_Factory(
      Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public ForgotPasswordRepeatPasswordViewModel get() {
    // A repository is requested on every call, so whether view models share one depends on the
    // provider's binding, not on this factory.
    return newInstance(usersRepositoryProvider.get());
  }

  public static ForgotPasswordRepeatPasswordViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new ForgotPasswordRepeatPasswordViewModel_Factory(usersRepositoryProvider);
  }

  public static ForgotPasswordRepeatPasswordViewModel newInstance(UsersRepository usersRepository) {
    return new ForgotPasswordRepeatPasswordViewModel(usersRepository);
  }
}
