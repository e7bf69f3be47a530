/*
 * Builds ChangePhoneOtpAfterViewModel objects for Dagger. The factory keeps one provider for
 * UsersRepository and one for SharedPreferences, and get() takes a value from each and passes both
 * to the constructor through newInstance.
 */
package com.torlarel.wallet.ui.other.phone.otpafter;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneOtpAfterViewModel_Factory implements Factory<ChangePhoneOtpAfterViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ChangePhoneOtpAfterViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Both providers are asked again on every call, so each get() returns a new view model instance.
   */
  @Override
  public ChangePhoneOtpAfterViewModel get() {
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ChangePhoneOtpAfterViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChangePhoneOtpAfterViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and need no providers.
   */
  public static ChangePhoneOtpAfterViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new ChangePhoneOtpAfterViewModel(usersRepository, sharedPreferences);
  }
}
