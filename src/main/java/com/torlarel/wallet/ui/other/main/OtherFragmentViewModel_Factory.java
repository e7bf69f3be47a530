/*
 * Builds OtherFragmentViewModel instances for Dagger. On each get call it pulls a UsersRepository
 * and SharedPreferences from the stored providers and hands them to the constructor via the static
 * newInstance helper.
 */
package com.torlarel.wallet.ui.other.main;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherFragmentViewModel_Factory implements Factory<OtherFragmentViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OtherFragmentViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OtherFragmentViewModel get() {
    // Both providers are asked again on every call, so each get returns a new view model; sharing
    // of the repository and preferences depends on their own bindings.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static OtherFragmentViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OtherFragmentViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static, so callers already holding both dependencies can build the view model without
   * providers.
   */
  public static OtherFragmentViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new OtherFragmentViewModel(usersRepository, sharedPreferences);
  }
}
