/*
 * Hilt calls this one method to inject a HowToLoadBankFragment's dependencies.
 */
package com.torlarel.wallet.ui.loadbalance.howtoload.bank;

public interface HowToLoadBankFragment_GeneratedInjector {
  void injectHowToLoadBankFragment(HowToLoadBankFragment howToLoadBankFragment);
}
