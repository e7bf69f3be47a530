/*
 * Implemented by the Hilt component to inject this fragment's dependencies.
 */
package com.torlarel.wallet.ui.accounts.details.primary;

public interface MakePrimaryAccountFragment_GeneratedInjector {
  void injectMakePrimaryAccountFragment(MakePrimaryAccountFragment makePrimaryAccountFragment);
}
