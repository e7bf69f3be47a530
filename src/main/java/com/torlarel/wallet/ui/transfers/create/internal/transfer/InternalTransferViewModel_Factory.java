/*
 * Creates InternalTransferViewModel objects for Dagger, passing in a CardsRepository. The instance
 * form keeps a Provider and resolves it on each get call, and create merely wraps a given
 * provider. The static newInstance skips the provider and calls the constructor with a repository
 * supplied directly.
 */
package com.torlarel.wallet.ui.transfers.create.internal.transfer;

import com.torlarel.wallet.data.repository.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalTransferViewModel_Factory implements Factory<InternalTransferViewModel> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  public InternalTransferViewModel_Factory(Provider<CardsRepository> cardsRepositoryProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public InternalTransferViewModel get() {
    return newInstance(cardsRepositoryProvider.get());
  }

  public static InternalTransferViewModel_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new InternalTransferViewModel_Factory(cardsRepositoryProvider);
  }

  public static InternalTransferViewModel newInstance(CardsRepository cardsRepository) {
    return new InternalTransferViewModel(cardsRepository);
  }
}
