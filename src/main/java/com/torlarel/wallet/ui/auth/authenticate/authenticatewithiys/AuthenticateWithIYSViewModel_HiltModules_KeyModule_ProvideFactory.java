/*
 * Supplies the string key for AuthenticateWithIYSViewModel through one shared factory instance.
 * get and provide both return KeyModule's constant after a not-null check that throws if the value
 * is null. InstanceHolder builds the single instance on the first create call, made thread-safe by
 * the JVM's class initialisation rules.
 */
package com.torlarel.wallet.ui.auth.authenticate.authenticatewithiys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticateWithIYSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthenticateWithIYSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthenticateWithIYSViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuthenticateWithIYSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticateWithIYSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
