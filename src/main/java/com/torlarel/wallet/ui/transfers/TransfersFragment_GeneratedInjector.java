/*
 * Declares one method through which a component injects dependencies into a TransfersFragment.
 */
package com.torlarel.wallet.ui.transfers;

public interface TransfersFragment_GeneratedInjector {
  void injectTransfersFragment(TransfersFragment transfersFragment);
}
