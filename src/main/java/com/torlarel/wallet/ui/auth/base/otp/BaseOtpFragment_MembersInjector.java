/*
 * Fills the sharedPreferences field of BaseOtpFragment. injectMembers takes one value from the
 * provider and writes it through injectSharedPreferences, which callers can also use directly with
 * a value they already hold.
 */
package com.torlarel.wallet.ui.auth.base.otp;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOtpFragment_MembersInjector implements MembersInjector<BaseOtpFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseOtpFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<BaseOtpFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseOtpFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseOtpFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(BaseOtpFragment instance,
      SharedPreferences sharedPreferences) {
    // The field is written directly from outside the fragment class, so it cannot be private. It
    // is set only on an existing instance, never during construction.
    instance.sharedPreferences = sharedPreferences;
  }
}
