/*
 * Builds MainViewModel objects for Dagger from two providers, one for a UsersRepository and one
 * for SharedPreferences. get() asks both providers for a value and hands them to newInstance,
 * which calls the view model constructor. create() wraps the providers, and newInstance can also
 * be called on its own with ready dependencies.
 */
package com.torlarel.wallet.ui.main;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call builds a new MainViewModel and this factory caches nothing, so each get() also
    // asks both providers again.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static MainViewModel_Factory create(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  public static MainViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new MainViewModel(usersRepository, sharedPreferences);
  }
}
