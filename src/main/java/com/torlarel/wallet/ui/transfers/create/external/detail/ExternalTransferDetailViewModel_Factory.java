/*
 * Builds ExternalTransferDetailViewModel objects from a CardsRepository provider that the factory
 * holds. get() pulls a repository and hands it to newInstance, which calls the constructor, while
 * create wraps a provider in a new factory.
 */
package com.torlarel.wallet.ui.transfers.create.external.detail;

import com.torlarel.wallet.data.repository.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalTransferDetailViewModel_Factory implements Factory<ExternalTransferDetailViewModel> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  public ExternalTransferDetailViewModel_Factory(Provider<CardsRepository> cardsRepositoryProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public ExternalTransferDetailViewModel get() {
    // The provider is read on every call and newInstance always constructs, so each get() returns
    // a fresh view model.
    return newInstance(cardsRepositoryProvider.get());
  }

  public static ExternalTransferDetailViewModel_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new ExternalTransferDetailViewModel_Factory(cardsRepositoryProvider);
  }

  public static ExternalTransferDetailViewModel newInstance(
      CardsRepository cardsRepository) {
    return new ExternalTransferDetailViewModel(cardsRepository);
  }
}
