/*
 * Hands KeyModule's key string to Dagger. One shared instance is created lazily in InstanceHolder
 * and returned by create. Both get and the static provide return the string after
 * checkNotNullFromProvides rejects a null result.
 */
package com.torlarel.wallet.ui.transactions.receipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransactionReceiptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the instance is built on first access to create, with thread safety from class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final TransactionReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
