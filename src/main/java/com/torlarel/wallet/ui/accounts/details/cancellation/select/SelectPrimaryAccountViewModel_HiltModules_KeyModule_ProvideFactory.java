/*
 * Dagger factory for the view-model key string contributed by KeyModule. It holds no state, so
 * create returns one shared instance that InstanceHolder builds on first use. Both get and provide
 * return the module's string after a non-null check.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPrimaryAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectPrimaryAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectPrimaryAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectPrimaryAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPrimaryAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
