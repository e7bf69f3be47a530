/*
 * Turns a CardsApi provider and a NetworkUtils provider into CardsRepository objects for Dagger.
 * get() fetches one value from each provider, CardsApi first, and delegates to newInstance. Every
 * call constructs a new repository, since no result is stored.
 */
package com.torlarel.wallet.data.repository;

import com.torlarel.wallet.data.network.api.CardsApi;
import com.torlarel.wallet.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsRepository_Factory implements Factory<CardsRepository> {
  private final Provider<CardsApi> cardsApiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public CardsRepository_Factory(Provider<CardsApi> cardsApiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.cardsApiProvider = cardsApiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public CardsRepository get() {
    return newInstance(cardsApiProvider.get(), networkUtilsProvider.get());
  }

  public static CardsRepository_Factory create(Provider<CardsApi> cardsApiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new CardsRepository_Factory(cardsApiProvider, networkUtilsProvider);
  }

  /**
   * Also usable directly when both dependencies are already in hand; neither argument is checked
   * for null before the constructor receives it.
   */
  public static CardsRepository newInstance(CardsApi cardsApi, NetworkUtils networkUtils) {
    return new CardsRepository(cardsApi, networkUtils);
  }
}
