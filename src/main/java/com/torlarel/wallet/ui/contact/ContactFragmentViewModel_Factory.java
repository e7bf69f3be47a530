/*
 * Builds ContactFragmentViewModel instances for Dagger. The three providers given at construction
 * are kept in final fields, and each get() call draws one AppRepository, one UsersRepository and
 * one SharedPreferences from them and passes them in that order to newInstance. create() is the
 * static way to wrap the providers, and newInstance() is the single place the view model's
 * constructor is called.
 */
package com.torlarel.wallet.ui.contact;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.AppRepository;
import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFragmentViewModel_Factory implements Factory<ContactFragmentViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ContactFragmentViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ContactFragmentViewModel get() {
    // Every call asks each provider again, so whether two view models share a repository depends
    // on how that provider is scoped, not on this class.
    return newInstance(appRepositoryProvider.get(), usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ContactFragmentViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ContactFragmentViewModel_Factory(appRepositoryProvider, usersRepositoryProvider, sharedPreferencesProvider);
  }

  public static ContactFragmentViewModel newInstance(AppRepository appRepository,
      UsersRepository usersRepository, SharedPreferences sharedPreferences) {
    return new ContactFragmentViewModel(appRepository, usersRepository, sharedPreferences);
  }
}
