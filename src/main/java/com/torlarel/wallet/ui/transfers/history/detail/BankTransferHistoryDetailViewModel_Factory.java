/*
 * Builds BankTransferHistoryDetailViewModel instances for Dagger from a BankTransferRepository. A
 * factory made by create holds a Provider and resolves it each time get runs, then hands the
 * result to newInstance, which simply invokes the view model's constructor. newInstance can also
 * be called directly when a repository is already at hand.
 */
package com.torlarel.wallet.ui.transfers.history.detail;

import com.torlarel.wallet.data.repository.BankTransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankTransferHistoryDetailViewModel_Factory implements Factory<BankTransferHistoryDetailViewModel> {
  private final Provider<BankTransferRepository> bankTransferRepositoryProvider;

  public BankTransferHistoryDetailViewModel_Factory(
      Provider<BankTransferRepository> bankTransferRepositoryProvider) {
    this.bankTransferRepositoryProvider = bankTransferRepositoryProvider;
  }

  @Override
  public BankTransferHistoryDetailViewModel get() {
    return newInstance(bankTransferRepositoryProvider.get());
  }

  public static BankTransferHistoryDetailViewModel_Factory create(
      Provider<BankTransferRepository> bankTransferRepositoryProvider) {
    return new BankTransferHistoryDetailViewModel_Factory(bankTransferRepositoryProvider);
  }

  public static BankTransferHistoryDetailViewModel newInstance(
      BankTransferRepository bankTransferRepository) {
    return new BankTransferHistoryDetailViewModel(bankTransferRepository);
  }
}
