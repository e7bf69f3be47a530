/*
 * Hilt calls this one method to inject a HowToLoadShopFragment's dependencies.
 */
package com.torlarel.wallet.ui.loadbalance.howtoload.shop;

public interface HowToLoadShopFragment_GeneratedInjector {
  void injectHowToLoadShopFragment(HowToLoadShopFragment howToLoadShopFragment);
}
