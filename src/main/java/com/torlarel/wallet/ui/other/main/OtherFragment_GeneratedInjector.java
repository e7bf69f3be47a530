/*
 * Declares the hook through which Hilt injects dependencies into OtherFragment.
 */
package com.torlarel.wallet.ui.other.main;

public interface OtherFragment_GeneratedInjector {
  void injectOtherFragment(OtherFragment otherFragment);
}
