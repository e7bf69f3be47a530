/*
 * Builds PaymentsViewModel instances for Dagger from three providers that the factory keeps for
 * its whole lifetime. Each call to get reads every provider at that moment, in the order e-PIN
 * repository, users repository, shared preferences, and passes the three values to newInstance,
 * which calls the constructor directly. create is the static way to wire up a factory from
 * providers. newInstance lets a caller that already holds the three dependencies skip the
 * providers.
 */
package com.torlarel.wallet.ui.payments.main;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.EPinRepository;
import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsViewModel_Factory implements Factory<PaymentsViewModel> {
  private final Provider<EPinRepository> ePinRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PaymentsViewModel_Factory(Provider<EPinRepository> ePinRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.ePinRepositoryProvider = ePinRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PaymentsViewModel get() {
    // Providers are read on each call, not in the constructor, so whether these dependencies are
    // shared between view models depends on how each provider is scoped.
    return newInstance(ePinRepositoryProvider.get(), usersRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static PaymentsViewModel_Factory create(Provider<EPinRepository> ePinRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PaymentsViewModel_Factory(ePinRepositoryProvider, usersRepositoryProvider, sharedPreferencesProvider);
  }

  public static PaymentsViewModel newInstance(EPinRepository ePinRepository,
      UsersRepository usersRepository, SharedPreferences sharedPreferences) {
    return new PaymentsViewModel(ePinRepository, usersRepository, sharedPreferences);
  }
}
