/*
 * Builds AuthenticateViewModel objects by taking a UsersRepository from a provider and passing it
 * to the constructor. create only stores the provider, so nothing is resolved until get runs, and
 * each get call constructs a new view model.
 */
package com.torlarel.wallet.ui.auth.authenticate.authenticate;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateViewModel_Factory implements Factory<AuthenticateViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public AuthenticateViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public AuthenticateViewModel get() {
    // The provider is asked again on every call, so whether the repository is shared depends on
    // how its own binding is scoped.
    return newInstance(usersRepositoryProvider.get());
  }

  public static AuthenticateViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new AuthenticateViewModel_Factory(usersRepositoryProvider);
  }

  public static AuthenticateViewModel newInstance(UsersRepository usersRepository) {
    return new AuthenticateViewModel(usersRepository);
  }
}
