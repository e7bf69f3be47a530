/*
 * Builds SplashViewModel instances for Dagger from two providers kept for the factory's lifetime.
 * Each get reads the location repository provider and the shared preferences provider at call time
 * and passes both values to newInstance, which calls the constructor. create wires a new factory
 * from providers. newInstance is for callers that already hold both dependencies.
 */
package com.torlarel.wallet.ui.splash;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SplashViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SplashViewModel get() {
    // The arguments follow the constructor order, with the location repository before the shared
    // preferences, and both are fetched fresh on each call.
    return newInstance(locationRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SplashViewModel_Factory(locationRepositoryProvider, sharedPreferencesProvider);
  }

  public static SplashViewModel newInstance(LocationRepository locationRepository,
      SharedPreferences sharedPreferences) {
    return new SplashViewModel(locationRepository, sharedPreferences);
  }
}
