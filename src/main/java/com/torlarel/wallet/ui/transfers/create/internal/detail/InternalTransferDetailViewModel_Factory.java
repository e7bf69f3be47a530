/*
 * Produces InternalTransferDetailViewModel objects for Dagger, taking the CardsRepository from a
 * Provider held since construction. Callers can go through create and then get, which resolves the
 * repository at call time. They can also call newInstance with a repository they already hold.
 */
package com.torlarel.wallet.ui.transfers.create.internal.detail;

import com.torlarel.wallet.data.repository.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalTransferDetailViewModel_Factory implements Factory<InternalTransferDetailViewModel> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  public InternalTransferDetailViewModel_Factory(
      Provider<CardsRepository> cardsRepositoryProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public InternalTransferDetailViewModel get() {
    // A fresh provider lookup happens on every get, so nothing is cached here.
    return newInstance(cardsRepositoryProvider.get());
  }

  public static InternalTransferDetailViewModel_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new InternalTransferDetailViewModel_Factory(cardsRepositoryProvider);
  }

  public static InternalTransferDetailViewModel newInstance(CardsRepository cardsRepository) {
    return new InternalTransferDetailViewModel(cardsRepository);
  }
}
