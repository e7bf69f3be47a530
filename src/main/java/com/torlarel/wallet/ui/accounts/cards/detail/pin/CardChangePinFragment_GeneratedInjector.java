/*
 * Declares the hook a component implements to fill a CardChangePinFragment's injected members.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.pin;

public interface CardChangePinFragment_GeneratedInjector {
  void injectCardChangePinFragment(CardChangePinFragment cardChangePinFragment);
}
