/*
 * Declares the method that injects members into an ExchangeDetailFragment instance.
 */
package com.torlarel.wallet.ui.accounts.exchange.detail;

public interface ExchangeDetailFragment_GeneratedInjector {
  void injectExchangeDetailFragment(ExchangeDetailFragment exchangeDetailFragment);
}
