/*
 * Declares the single method Hilt calls to inject dependencies into ContactFragment.
 */
package com.torlarel.wallet.ui.contact;

public interface ContactFragment_GeneratedInjector {
  void injectContactFragment(ContactFragment contactFragment);
}
