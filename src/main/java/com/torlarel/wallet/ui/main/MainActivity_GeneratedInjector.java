/*
 * Declares the one method through which a dependency component injects a MainActivity.
 */
package com.torlarel.wallet.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
