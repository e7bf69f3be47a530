/*
 * Declares the one method through which SettingsFragment receives its injected dependencies.
 */
package com.torlarel.wallet.ui.other.settings.main;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
