/*
 * Stateless Dagger factory for the key string from KeyModule. The create method returns a single
 * shared instance that InstanceHolder builds on first use. The get and provide methods both return
 * the module's string after a null check.
 */
package com.torlarel.wallet.ui.accounts.details.changename;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeAccountNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeAccountNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeAccountNameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangeAccountNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAccountNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
