/*
 * Supplies BillPaymentDetailsViewModel instances to Dagger from two providers, one for
 * EPinRepository and one for SharedPreferences. get() resolves both providers and forwards the
 * values to newInstance, which calls the constructor. create() only stores the providers; nothing
 * is resolved until get() runs.
 */
package com.torlarel.wallet.ui.payments.billing.paymentdetails;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.EPinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPaymentDetailsViewModel_Factory implements Factory<BillPaymentDetailsViewModel> {
  private final Provider<EPinRepository> ePinRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BillPaymentDetailsViewModel_Factory(Provider<EPinRepository> ePinRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.ePinRepositoryProvider = ePinRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BillPaymentDetailsViewModel get() {
    // Both providers are resolved on every call, so each get() yields a new view model. The
    // repository comes first and the preferences second; newInstance and the constructor expect
    // that order.
    return newInstance(ePinRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static BillPaymentDetailsViewModel_Factory create(
      Provider<EPinRepository> ePinRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BillPaymentDetailsViewModel_Factory(ePinRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * any provider.
   */
  public static BillPaymentDetailsViewModel newInstance(EPinRepository ePinRepository,
      SharedPreferences sharedPreferences) {
    return new BillPaymentDetailsViewModel(ePinRepository, sharedPreferences);
  }
}
