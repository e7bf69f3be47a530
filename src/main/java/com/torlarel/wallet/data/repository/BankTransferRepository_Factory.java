/*
 * Supplies BankTransferRepository objects to Dagger by combining a BankTransferApi provider and a
 * NetworkUtils provider. The providers are stored by the constructor or by create() and are not
 * read until get(). get() reads both providers, the API one first, and hands the results to
 * newInstance, which constructs a fresh repository each time because nothing here caches one.
 */
package com.torlarel.wallet.data.repository;

import com.torlarel.wallet.data.network.api.BankTransferApi;
import com.torlarel.wallet.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankTransferRepository_Factory implements Factory<BankTransferRepository> {
  private final Provider<BankTransferApi> bankTransferApiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public BankTransferRepository_Factory(Provider<BankTransferApi> bankTransferApiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.bankTransferApiProvider = bankTransferApiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public BankTransferRepository get() {
    return newInstance(bankTransferApiProvider.get(), networkUtilsProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; it only stores the providers, so no
   * dependency is created until get() runs.
   */
  public static BankTransferRepository_Factory create(
      Provider<BankTransferApi> bankTransferApiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new BankTransferRepository_Factory(bankTransferApiProvider, networkUtilsProvider);
  }

  public static BankTransferRepository newInstance(BankTransferApi bankTransferApi,
      NetworkUtils networkUtils) {
    return new BankTransferRepository(bankTransferApi, networkUtils);
  }
}
