/*
 * Supplies RegisterBillViewModel instances to Dagger from a UsersRepository provider and a
 * SharedPreferences provider. get() resolves both and hands them to newInstance, which calls the
 * constructor. The static create() stores the providers only, so each dependency is looked up when
 * get() runs, not when the factory is built.
 */
package com.torlarel.wallet.ui.payments.billing.register;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterBillViewModel_Factory implements Factory<RegisterBillViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RegisterBillViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RegisterBillViewModel get() {
    // Each call resolves both providers and builds a new view model. The users repository is
    // passed first and the preferences second, matching the constructor.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static RegisterBillViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RegisterBillViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller has already resolved.
   */
  public static RegisterBillViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new RegisterBillViewModel(usersRepository, sharedPreferences);
  }
}
