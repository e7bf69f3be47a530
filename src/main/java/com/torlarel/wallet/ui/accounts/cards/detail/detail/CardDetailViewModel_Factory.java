/*
 * Builds CardDetailViewModel instances for Dagger from a single CardsRepository provider; get
 * pulls a repository on each call and passes it to newInstance, while create wraps a provider into
 * a new factory.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.detail;

import com.torlarel.wallet.data.repository.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDetailViewModel_Factory implements Factory<CardDetailViewModel> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  public CardDetailViewModel_Factory(Provider<CardsRepository> cardsRepositoryProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public CardDetailViewModel get() {
    // A new view model is built per call; repository sharing depends on the provider's scope.
    return newInstance(cardsRepositoryProvider.get());
  }

  public static CardDetailViewModel_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new CardDetailViewModel_Factory(cardsRepositoryProvider);
  }

  public static CardDetailViewModel newInstance(CardsRepository cardsRepository) {
    return new CardDetailViewModel(cardsRepository);
  }
}
