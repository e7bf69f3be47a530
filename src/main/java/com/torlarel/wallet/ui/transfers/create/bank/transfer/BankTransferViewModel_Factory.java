/*
 * Builds BankTransferViewModel instances for Dagger from two providers, one for
 * BankTransferRepository and one for SharedPreferences. create stores both in a factory that the
 * component keeps. Each get call resolves them and passes them to newInstance, which calls the
 * two-argument constructor in that order.
 */
package com.torlarel.wallet.ui.transfers.create.bank.transfer;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.BankTransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankTransferViewModel_Factory implements Factory<BankTransferViewModel> {
  private final Provider<BankTransferRepository> bankTransferRepositoryProvider;

  /**
   * Second constructor dependency. It is resolved alongside the repository on every get.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BankTransferViewModel_Factory(
      Provider<BankTransferRepository> bankTransferRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.bankTransferRepositoryProvider = bankTransferRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BankTransferViewModel get() {
    // The arguments are evaluated left to right, so the repository is fetched before the
    // preferences. Both are requested anew for each view model, so their scopes decide what is
    // shared between instances.
    return newInstance(bankTransferRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static BankTransferViewModel_Factory create(
      Provider<BankTransferRepository> bankTransferRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BankTransferViewModel_Factory(bankTransferRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies. The argument order must
   * follow the constructor's.
   */
  public static BankTransferViewModel newInstance(
      BankTransferRepository bankTransferRepository, SharedPreferences sharedPreferences) {
    return new BankTransferViewModel(bankTransferRepository, sharedPreferences);
  }
}
