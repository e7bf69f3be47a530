/*
 * Builds MultinetMapViewModel objects for Dagger from a single CardsRepository provider. get()
 * fetches a repository and passes it to newInstance, which calls the constructor; create() wraps a
 * provider, and newInstance accepts a ready repository.
 */
package com.torlarel.wallet.ui.multinet.map;

import com.torlarel.wallet.data.repository.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultinetMapViewModel_Factory implements Factory<MultinetMapViewModel> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  public MultinetMapViewModel_Factory(Provider<CardsRepository> cardsRepositoryProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public MultinetMapViewModel get() {
    // A new view model is made on each call, with no caching in this factory.
    return newInstance(cardsRepositoryProvider.get());
  }

  public static MultinetMapViewModel_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new MultinetMapViewModel_Factory(cardsRepositoryProvider);
  }

  public static MultinetMapViewModel newInstance(CardsRepository cardsRepository) {
    return new MultinetMapViewModel(cardsRepository);
  }
}
