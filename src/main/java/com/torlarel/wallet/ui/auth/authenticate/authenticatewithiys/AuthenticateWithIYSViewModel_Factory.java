/*
 * Builds AuthenticateWithIYSViewModel objects by taking a UsersRepository from a provider and
 * handing it to the constructor. create only stores the provider, so no repository is resolved
 * until get runs, and each get call constructs a new view model rather than returning a cached
 * one.
 */
package com.torlarel.wallet.ui.auth.authenticate.authenticatewithiys;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateWithIYSViewModel_Factory implements Factory<AuthenticateWithIYSViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public AuthenticateWithIYSViewModel_Factory(
      Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public AuthenticateWithIYSViewModel get() {
    // The provider is queried again on each call, so repository reuse depends entirely on the
    // scope of its own binding.
    return newInstance(usersRepositoryProvider.get());
  }

  public static AuthenticateWithIYSViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new AuthenticateWithIYSViewModel_Factory(usersRepositoryProvider);
  }

  public static AuthenticateWithIYSViewModel newInstance(UsersRepository usersRepository) {
    return new AuthenticateWithIYSViewModel(usersRepository);
  }
}
