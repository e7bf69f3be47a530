/*
 * Builds CommunicationAndSupportViewModel objects for Dagger. The factory keeps two providers, and
 * each get() pulls a value from both and passes them to newInstance, which calls the constructor.
 * create() wraps a given pair of providers in a new factory. newInstance can also be called on its
 * own when the repository and preferences are already in hand.
 */
package com.torlarel.wallet.ui.other.communicationandsupport;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationAndSupportViewModel_Factory implements Factory<CommunicationAndSupportViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CommunicationAndSupportViewModel_Factory(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Both providers are read on every call, so whether two view models share one repository or
   * preferences object depends only on how those providers are scoped.
   */
  @Override
  public CommunicationAndSupportViewModel get() {
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static CommunicationAndSupportViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommunicationAndSupportViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  public static CommunicationAndSupportViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new CommunicationAndSupportViewModel(usersRepository, sharedPreferences);
  }
}
