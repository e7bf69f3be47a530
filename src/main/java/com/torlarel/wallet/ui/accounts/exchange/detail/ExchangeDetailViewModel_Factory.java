/*
 * Builds ExchangeDetailViewModel objects by taking a CardsRepository from a provider and passing
 * it to the constructor. create only stores the provider, so no repository is resolved until get
 * runs, and each get call constructs a new view model.
 */
package com.torlarel.wallet.ui.accounts.exchange.detail;

import com.torlarel.wallet.data.repository.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeDetailViewModel_Factory implements Factory<ExchangeDetailViewModel> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  public ExchangeDetailViewModel_Factory(Provider<CardsRepository> cardsRepositoryProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public ExchangeDetailViewModel get() {
    // The provider is asked again on each call, so whether the repository is shared depends on how
    // its own binding is scoped.
    return newInstance(cardsRepositoryProvider.get());
  }

  public static ExchangeDetailViewModel_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new ExchangeDetailViewModel_Factory(cardsRepositoryProvider);
  }

  public static ExchangeDetailViewModel newInstance(CardsRepository cardsRepository) {
    return new ExchangeDetailViewModel(cardsRepository);
  }
}
