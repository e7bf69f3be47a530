/*
 * Builds CreditCardPaymentDetailsViewModel for Dagger from a CardsRepository. create() wraps the
 * repository provider once. Each get() then pulls a repository and hands it to newInstance(),
 * which is the only place here that calls the constructor.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails;

import com.torlarel.wallet.data.repository.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardPaymentDetailsViewModel_Factory implements Factory<CreditCardPaymentDetailsViewModel> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  public CreditCardPaymentDetailsViewModel_Factory(
      Provider<CardsRepository> cardsRepositoryProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public CreditCardPaymentDetailsViewModel get() {
    // The provider is queried on every call, so each get() yields a new ViewModel; the
    // repository's sharing depends on its binding scope.
    return newInstance(cardsRepositoryProvider.get());
  }

  public static CreditCardPaymentDetailsViewModel_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new CreditCardPaymentDetailsViewModel_Factory(cardsRepositoryProvider);
  }

  public static CreditCardPaymentDetailsViewModel newInstance(CardsRepository cardsRepository) {
    return new CreditCardPaymentDetailsViewModel(cardsRepository);
  }
}
