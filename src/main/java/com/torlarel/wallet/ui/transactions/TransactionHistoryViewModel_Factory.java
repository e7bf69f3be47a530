/*
 * Builds TransactionHistoryViewModel instances for Dagger from a users repository provider and a
 * shared preferences provider. Each get reads both providers at that moment and passes the values
 * to newInstance, which calls the constructor directly. create is the static way to wire up a
 * factory. newInstance lets callers that already hold both dependencies skip the providers.
 */
package com.torlarel.wallet.ui.transactions;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionHistoryViewModel_Factory implements Factory<TransactionHistoryViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TransactionHistoryViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TransactionHistoryViewModel get() {
    // Providers are read here rather than in the constructor, so every view model gets whatever
    // instance each provider returns at that moment.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static TransactionHistoryViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TransactionHistoryViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  public static TransactionHistoryViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new TransactionHistoryViewModel(usersRepository, sharedPreferences);
  }
}
