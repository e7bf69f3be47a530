/*
 * Builds ExchangeViewModel objects by taking a CardsRepository from a provider and handing it to
 * the constructor. create only stores the provider, so resolution waits until get runs, and each
 * get call constructs a new view model.
 */
package com.torlarel.wallet.ui.accounts.exchange.exchange;

import com.torlarel.wallet.data.repository.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeViewModel_Factory implements Factory<ExchangeViewModel> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  public ExchangeViewModel_Factory(Provider<CardsRepository> cardsRepositoryProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public ExchangeViewModel get() {
    // The provider is queried on each call, so repository reuse depends on the scope of its own
    // binding.
    return newInstance(cardsRepositoryProvider.get());
  }

  public static ExchangeViewModel_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new ExchangeViewModel_Factory(cardsRepositoryProvider);
  }

  public static ExchangeViewModel newInstance(CardsRepository cardsRepository) {
    return new ExchangeViewModel(cardsRepository);
  }
}
