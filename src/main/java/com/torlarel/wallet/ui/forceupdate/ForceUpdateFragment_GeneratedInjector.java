/*
 * Declares the single method Hilt calls to inject ForceUpdateFragment's dependencies.
 */
package com.torlarel.wallet.ui.forceupdate;

public interface ForceUpdateFragment_GeneratedInjector {
  void injectForceUpdateFragment(ForceUpdateFragment forceUpdateFragment);
}
