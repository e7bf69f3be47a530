/*
 * Builds EditCardsBottomSheetViewModel for Dagger from a UsersRepository and SharedPreferences.
 * The graph calls create() once with the two providers. Each get() then pulls both dependencies
 * and passes them to newInstance(). newInstance() is the only place here that calls the
 * ViewModel's constructor.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.edit;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCardsBottomSheetViewModel_Factory implements Factory<EditCardsBottomSheetViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EditCardsBottomSheetViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EditCardsBottomSheetViewModel get() {
    // Both providers are queried on every call, so each get() returns a new ViewModel. Whether the
    // repository and preferences are shared between ViewModels depends on how those bindings are
    // scoped.
    return newInstance(usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static EditCardsBottomSheetViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EditCardsBottomSheetViewModel_Factory(usersRepositoryProvider, sharedPreferencesProvider);
  }

  public static EditCardsBottomSheetViewModel newInstance(UsersRepository usersRepository,
      SharedPreferences sharedPreferences) {
    return new EditCardsBottomSheetViewModel(usersRepository, sharedPreferences);
  }
}
