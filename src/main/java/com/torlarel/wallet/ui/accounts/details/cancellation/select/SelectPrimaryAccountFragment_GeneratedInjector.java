/*
 * Implemented by the Hilt component to inject dependencies into the given fragment instance.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation.select;

public interface SelectPrimaryAccountFragment_GeneratedInjector {
  void injectSelectPrimaryAccountFragment(
      SelectPrimaryAccountFragment selectPrimaryAccountFragment);
}
