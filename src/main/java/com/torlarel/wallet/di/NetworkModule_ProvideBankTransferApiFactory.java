/*
 * Yields a BankTransferApi that NetworkModule.INSTANCE builds from an OkHttpClient. get() resolves
 * the client through the held provider each time, so whether calls share one client depends on how
 * that provider is bound, not on this class.
 */
package com.torlarel.wallet.di;

import com.torlarel.wallet.data.network.api.BankTransferApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBankTransferApiFactory implements Factory<BankTransferApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideBankTransferApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BankTransferApi get() {
    return provideBankTransferApi(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideBankTransferApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideBankTransferApiFactory(okHttpClientProvider);
  }

  /**
   * Rejects a null module result with NullPointerException rather than passing it on.
   */
  public static BankTransferApi provideBankTransferApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBankTransferApi(okHttpClient));
  }
}
