/*
 * Creates BrandsFragmentViewModel objects on demand. The factory stores an EPinRepository
 * provider, and get() resolves a repository from it and hands it to newInstance, which calls the
 * view model's constructor.
 */
package com.torlarel.wallet.ui.payments.epin.brands;

import com.torlarel.wallet.data.repository.EPinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandsFragmentViewModel_Factory implements Factory<BrandsFragmentViewModel> {
  private final Provider<EPinRepository> ePinRepositoryProvider;

  public BrandsFragmentViewModel_Factory(Provider<EPinRepository> ePinRepositoryProvider) {
    this.ePinRepositoryProvider = ePinRepositoryProvider;
  }

  @Override
  public BrandsFragmentViewModel get() {
    // A repository is requested anew for each view model, so sharing depends entirely on the
    // provider's scope.
    return newInstance(ePinRepositoryProvider.get());
  }

  public static BrandsFragmentViewModel_Factory create(
      Provider<EPinRepository> ePinRepositoryProvider) {
    return new BrandsFragmentViewModel_Factory(ePinRepositoryProvider);
  }

  public static BrandsFragmentViewModel newInstance(EPinRepository ePinRepository) {
    return new BrandsFragmentViewModel(ePinRepository);
  }
}
