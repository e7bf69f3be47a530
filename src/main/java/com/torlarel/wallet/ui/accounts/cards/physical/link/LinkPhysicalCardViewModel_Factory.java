/*
 * Builds LinkPhysicalCardViewModel instances for Dagger from two providers, one for
 * UsersRepository and one for SharedPreferences. get() takes one value from each and hands them to
 * newInstance, which calls the view model constructor in that argument order.
 */
package com.torlarel.wallet.ui.accounts.cards.physical.link;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkPhysicalCardViewModel_Factory implements Factory<LinkPhysicalCardViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  /**
   * Kept beside the users repository provider, and both are read on every get().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LinkPhysicalCardViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LinkPhysicalCardViewModel get() {
    // Both providers are asked on each call, users repository first and then preferences.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static LinkPhysicalCardViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LinkPhysicalCardViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * The argument order must match the view model constructor: users repository, then preferences.
   */
  public static LinkPhysicalCardViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new LinkPhysicalCardViewModel(usersRepository, sharedPreferences);
  }
}
