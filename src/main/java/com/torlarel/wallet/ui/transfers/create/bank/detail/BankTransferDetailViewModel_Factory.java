/*
 * Builds BankTransferDetailViewModel instances for Dagger. create wraps a provider of
 * BankTransferRepository in a factory that the component keeps. Each get call asks that provider
 * for a repository and hands it to newInstance, which runs the view model constructor.
 */
package com.torlarel.wallet.ui.transfers.create.bank.detail;

import com.torlarel.wallet.data.repository.BankTransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankTransferDetailViewModel_Factory implements Factory<BankTransferDetailViewModel> {
  private final Provider<BankTransferRepository> bankTransferRepositoryProvider;

  public BankTransferDetailViewModel_Factory(
      Provider<BankTransferRepository> bankTransferRepositoryProvider) {
    this.bankTransferRepositoryProvider = bankTransferRepositoryProvider;
  }

  @Override
  public BankTransferDetailViewModel get() {
    // A fresh provider lookup happens per view model, so sharing of the repository follows that
    // binding's scope.
    return newInstance(bankTransferRepositoryProvider.get());
  }

  public static BankTransferDetailViewModel_Factory create(
      Provider<BankTransferRepository> bankTransferRepositoryProvider) {
    return new BankTransferDetailViewModel_Factory(bankTransferRepositoryProvider);
  }

  /**
   * Lets callers holding a repository build the view model without going through a provider.
   */
  public static BankTransferDetailViewModel newInstance(
      BankTransferRepository bankTransferRepository) {
    return new BankTransferDetailViewModel(bankTransferRepository);
  }
}
