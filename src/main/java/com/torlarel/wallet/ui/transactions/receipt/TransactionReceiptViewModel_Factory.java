/*
 * Builds TransactionReceiptViewModel instances for Dagger. The component keeps one factory made by
 * create. Each get call pulls a CardsRepository from the stored provider and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.torlarel.wallet.ui.transactions.receipt;

import com.torlarel.wallet.data.repository.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionReceiptViewModel_Factory implements Factory<TransactionReceiptViewModel> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  public TransactionReceiptViewModel_Factory(Provider<CardsRepository> cardsRepositoryProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public TransactionReceiptViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how that binding is scoped.
    return newInstance(cardsRepositoryProvider.get());
  }

  public static TransactionReceiptViewModel_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new TransactionReceiptViewModel_Factory(cardsRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static TransactionReceiptViewModel newInstance(CardsRepository cardsRepository) {
    return new TransactionReceiptViewModel(cardsRepository);
  }
}
