/*
 * Declares the method that injects members into an ExchangeFragment instance.
 */
package com.torlarel.wallet.ui.accounts.exchange.exchange;

public interface ExchangeFragment_GeneratedInjector {
  void injectExchangeFragment(ExchangeFragment exchangeFragment);
}
