/*
 * Dagger Factory that yields the view model key string from KeyModule.provide. All callers share
 * one instance, created lazily in InstanceHolder.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, since a @Provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(ForgotPasswordPhoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForgotPasswordPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
