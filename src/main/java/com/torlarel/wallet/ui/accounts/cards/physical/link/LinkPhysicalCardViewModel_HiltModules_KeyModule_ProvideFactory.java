/*
 * Supplies the LinkPhysicalCardViewModel key string to Dagger. get() and provide() both return
 * KeyModule.provide() after a non-null check, and create() returns one shared instance.
 */
package com.torlarel.wallet.ui.accounts.cards.physical.link;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkPhysicalCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkPhysicalCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LinkPhysicalCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first initialized, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final LinkPhysicalCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkPhysicalCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
