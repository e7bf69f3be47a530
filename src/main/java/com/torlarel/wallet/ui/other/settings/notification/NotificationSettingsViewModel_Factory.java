/*
 * Builds NotificationSettingsViewModel instances for Dagger from a SharedPreferences provider
 * stored at construction. Each get() asks the provider for a value and passes it to newInstance.
 * Code that already holds a SharedPreferences can call newInstance directly and skip the provider.
 */
package com.torlarel.wallet.ui.other.settings.notification;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // A new view model is created on every call. Only the SharedPreferences it receives may be
    // shared, depending on the provider's scope.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationSettingsViewModel_Factory(sharedPreferencesProvider);
  }

  public static NotificationSettingsViewModel newInstance(SharedPreferences sharedPreferences) {
    return new NotificationSettingsViewModel(sharedPreferences);
  }
}
