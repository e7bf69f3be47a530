/*
 * Builds CardOptionViewModel from a SharedPreferences provider. The constructor stores the
 * provider. get fetches from it and hands the value to newInstance, and create is a static wrapper
 * around the constructor.
 */
package com.torlarel.wallet.ui.accounts.cards.options;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardOptionViewModel_Factory implements Factory<CardOptionViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CardOptionViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CardOptionViewModel get() {
    // Each call produces a new view model and queries the provider again.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static CardOptionViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CardOptionViewModel_Factory(sharedPreferencesProvider);
  }

  public static CardOptionViewModel newInstance(SharedPreferences sharedPreferences) {
    return new CardOptionViewModel(sharedPreferences);
  }
}
