/*
 * Supplies CorporationSubscriptionNoViewModel instances to Dagger from one EPinRepository
 * provider. get() resolves the provider and passes the repository to newInstance, which calls the
 * constructor. create() wraps a provider without resolving it.
 */
package com.torlarel.wallet.ui.payments.billing.subscriptionno;

import com.torlarel.wallet.data.repository.EPinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorporationSubscriptionNoViewModel_Factory implements Factory<CorporationSubscriptionNoViewModel> {
  private final Provider<EPinRepository> ePinRepositoryProvider;

  public CorporationSubscriptionNoViewModel_Factory(
      Provider<EPinRepository> ePinRepositoryProvider) {
    this.ePinRepositoryProvider = ePinRepositoryProvider;
  }

  @Override
  public CorporationSubscriptionNoViewModel get() {
    // The provider is resolved on each call, so every get() returns a new view model, whether or
    // not the repository it gets is shared.
    return newInstance(ePinRepositoryProvider.get());
  }

  public static CorporationSubscriptionNoViewModel_Factory create(
      Provider<EPinRepository> ePinRepositoryProvider) {
    return new CorporationSubscriptionNoViewModel_Factory(ePinRepositoryProvider);
  }

  public static CorporationSubscriptionNoViewModel newInstance(EPinRepository ePinRepository) {
    return new CorporationSubscriptionNoViewModel(ePinRepository);
  }
}
