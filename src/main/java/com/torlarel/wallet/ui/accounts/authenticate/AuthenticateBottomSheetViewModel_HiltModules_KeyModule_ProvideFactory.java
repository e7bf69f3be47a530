/*
 * Exposes KeyModule.provide as a Dagger factory of the AuthenticateBottomSheetViewModel key
 * string, checking that it is non-null, with create returning the same shared instance each time.
 */
package com.torlarel.wallet.ui.accounts.authenticate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticateBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthenticateBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthenticateBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built on first use of create, and class initialization ensures it is built
   * only once even when callers race.
   */
  private static final class InstanceHolder {
    private static final AuthenticateBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticateBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
