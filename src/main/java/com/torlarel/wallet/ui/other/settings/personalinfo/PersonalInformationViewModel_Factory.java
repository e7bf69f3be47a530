/*
 * Builds PersonalInformationViewModel instances for Dagger from a UsersRepository provider and a
 * SharedPreferences provider kept since construction. Each get() asks both providers for a value
 * and forwards the pair to newInstance, so every call yields a new view model. Sharing of the
 * repository or preferences depends only on the providers' scopes.
 */
package com.torlarel.wallet.ui.other.settings.personalinfo;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PersonalInformationViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    // The repository is fetched before the preferences, matching the order of the view model
    // constructor's parameters.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static PersonalInformationViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PersonalInformationViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, bypassing the providers.
   */
  public static PersonalInformationViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new PersonalInformationViewModel(usersRepository, sharedPreferences);
  }
}
