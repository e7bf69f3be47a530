/*
 * Implemented by the Hilt component to fill this fragment's injected fields.
 */
package com.torlarel.wallet.ui.accounts.create.primary;

public interface PrimaryAccountFragment_GeneratedInjector {
  void injectPrimaryAccountFragment(PrimaryAccountFragment primaryAccountFragment);
}
