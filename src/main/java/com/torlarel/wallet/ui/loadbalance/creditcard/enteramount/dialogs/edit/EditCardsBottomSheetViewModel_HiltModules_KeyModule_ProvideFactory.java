/*
 * Exposes KeyModule's key-set string to Dagger as a Factory. Both get() and the static provide()
 * return that string after Dagger's non-null check on a provides-method result.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCardsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditCardsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditCardsBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final EditCardsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditCardsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
