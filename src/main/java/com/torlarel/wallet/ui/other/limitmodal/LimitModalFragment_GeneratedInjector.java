/*
 * Declares the hook through which Hilt injects dependencies into LimitModalFragment.
 */
package com.torlarel.wallet.ui.other.limitmodal;

public interface LimitModalFragment_GeneratedInjector {
  void injectLimitModalFragment(LimitModalFragment limitModalFragment);
}
