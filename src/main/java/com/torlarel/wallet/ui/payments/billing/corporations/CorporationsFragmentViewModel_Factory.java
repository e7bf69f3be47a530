/*
 * Supplies CorporationsFragmentViewModel instances to Dagger by holding an EPinRepository
 * provider. get() asks that provider for a repository and passes it to newInstance; create() wraps
 * a provider, and newInstance builds from an already resolved repository.
 */
package com.torlarel.wallet.ui.payments.billing.corporations;

import com.torlarel.wallet.data.repository.EPinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorporationsFragmentViewModel_Factory implements Factory<CorporationsFragmentViewModel> {
  private final Provider<EPinRepository> ePinRepositoryProvider;

  public CorporationsFragmentViewModel_Factory(Provider<EPinRepository> ePinRepositoryProvider) {
    this.ePinRepositoryProvider = ePinRepositoryProvider;
  }

  @Override
  public CorporationsFragmentViewModel get() {
    // The provider is resolved on each call, so every get() builds a fresh view model, even if the
    // repository it receives is shared.
    return newInstance(ePinRepositoryProvider.get());
  }

  public static CorporationsFragmentViewModel_Factory create(
      Provider<EPinRepository> ePinRepositoryProvider) {
    return new CorporationsFragmentViewModel_Factory(ePinRepositoryProvider);
  }

  public static CorporationsFragmentViewModel newInstance(EPinRepository ePinRepository) {
    return new CorporationsFragmentViewModel(ePinRepository);
  }
}
