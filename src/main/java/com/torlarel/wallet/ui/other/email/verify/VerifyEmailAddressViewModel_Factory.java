/*
 * Builds VerifyEmailAddressViewModel instances for Dagger. On each get call it pulls a
 * UsersRepository and SharedPreferences from the stored providers and passes them to the
 * constructor through the static newInstance helper.
 */
package com.torlarel.wallet.ui.other.email.verify;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailAddressViewModel_Factory implements Factory<VerifyEmailAddressViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public VerifyEmailAddressViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public VerifyEmailAddressViewModel get() {
    // Each call asks both providers again, so every get yields a new view model; whether the
    // repository and preferences are shared depends on how those are bound.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static VerifyEmailAddressViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VerifyEmailAddressViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static, so callers already holding both dependencies can build the view model without wrapping
   * them in providers.
   */
  public static VerifyEmailAddressViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new VerifyEmailAddressViewModel(usersRepository, sharedPreferences);
  }
}
