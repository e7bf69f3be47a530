/*
 * Hands KeyModule's key string to Dagger. create returns one instance held lazily in
 * InstanceHolder. get and the static provide both return the string after checkNotNullFromProvides
 * rejects a null.
 */
package com.torlarel.wallet.ui.transfers.create.bank.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BankTransferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the instance the first time create is called.
   */
  private static final class InstanceHolder {
    private static final BankTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankTransferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
