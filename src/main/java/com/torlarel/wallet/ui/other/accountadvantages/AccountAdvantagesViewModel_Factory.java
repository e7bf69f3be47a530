/*
 * Builds AccountAdvantagesViewModel objects for Dagger from a single UsersRepository provider.
 * get() fetches a repository and passes it to newInstance, which calls the constructor; create()
 * wraps a provider, and newInstance accepts a ready repository.
 */
package com.torlarel.wallet.ui.other.accountadvantages;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAdvantagesViewModel_Factory implements Factory<AccountAdvantagesViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public AccountAdvantagesViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public AccountAdvantagesViewModel get() {
    // A new view model is made on each call, and the provider is asked again each time.
    return newInstance(usersRepositoryProvider.get());
  }

  public static AccountAdvantagesViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new AccountAdvantagesViewModel_Factory(usersRepositoryProvider);
  }

  public static AccountAdvantagesViewModel newInstance(UsersRepository usersRepository) {
    return new AccountAdvantagesViewModel(usersRepository);
  }
}
