/*
 * Declares the hook a component implements to fill a CardSettingsFragment's injected members.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.settings;

public interface CardSettingsFragment_GeneratedInjector {
  void injectCardSettingsFragment(CardSettingsFragment cardSettingsFragment);
}
