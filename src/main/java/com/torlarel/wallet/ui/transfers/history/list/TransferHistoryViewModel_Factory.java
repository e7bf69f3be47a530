/*
 * Constructs TransferHistoryViewModel objects for Dagger from two dependencies, a
 * BankTransferRepository and SharedPreferences. Each is held as its own Provider; get resolves
 * both and forwards them to newInstance, which calls the constructor, while create just wraps a
 * pair of providers.
 */
package com.torlarel.wallet.ui.transfers.history.list;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.BankTransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferHistoryViewModel_Factory implements Factory<TransferHistoryViewModel> {
  private final Provider<BankTransferRepository> bankTransferRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TransferHistoryViewModel_Factory(
      Provider<BankTransferRepository> bankTransferRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.bankTransferRepositoryProvider = bankTransferRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TransferHistoryViewModel get() {
    // Both providers are queried on every call, repository first, and their results go to
    // newInstance in the order its parameters are declared.
    return newInstance(bankTransferRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static TransferHistoryViewModel_Factory create(
      Provider<BankTransferRepository> bankTransferRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TransferHistoryViewModel_Factory(bankTransferRepositoryProvider, sharedPreferencesProvider);
  }

  public static TransferHistoryViewModel newInstance(BankTransferRepository bankTransferRepository,
      SharedPreferences sharedPreferences) {
    return new TransferHistoryViewModel(bankTransferRepository, sharedPreferences);
  }
}
