/*
 * Builds BrandDetailsFragmentViewModel objects for the dependency graph. The factory keeps a
 * provider of EPinRepository, and each get() call takes a repository from it and passes it to the
 * view model's constructor through newInstance.
 */
package com.torlarel.wallet.ui.payments.epin.branddetails;

import com.torlarel.wallet.data.repository.EPinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandDetailsFragmentViewModel_Factory implements Factory<BrandDetailsFragmentViewModel> {
  private final Provider<EPinRepository> ePinRepositoryProvider;

  public BrandDetailsFragmentViewModel_Factory(Provider<EPinRepository> ePinRepositoryProvider) {
    this.ePinRepositoryProvider = ePinRepositoryProvider;
  }

  @Override
  public BrandDetailsFragmentViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how that provider is scoped.
    return newInstance(ePinRepositoryProvider.get());
  }

  public static BrandDetailsFragmentViewModel_Factory create(
      Provider<EPinRepository> ePinRepositoryProvider) {
    return new BrandDetailsFragmentViewModel_Factory(ePinRepositoryProvider);
  }

  public static BrandDetailsFragmentViewModel newInstance(EPinRepository ePinRepository) {
    return new BrandDetailsFragmentViewModel(ePinRepository);
  }
}
