/*
 * Declares the hook a component implements to fill a CardChangePinRepeatFragment's injected
 * members.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.repeatpin;

public interface CardChangePinRepeatFragment_GeneratedInjector {
  void injectCardChangePinRepeatFragment(CardChangePinRepeatFragment cardChangePinRepeatFragment);
}
