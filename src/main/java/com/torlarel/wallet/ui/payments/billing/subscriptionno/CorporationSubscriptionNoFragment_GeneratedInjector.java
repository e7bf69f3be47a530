/*
 * Declares the method a component uses to inject dependencies into a
 * CorporationSubscriptionNoFragment instance.
 */
package com.torlarel.wallet.ui.payments.billing.subscriptionno;

public interface CorporationSubscriptionNoFragment_GeneratedInjector {
  void injectCorporationSubscriptionNoFragment(
      CorporationSubscriptionNoFragment corporationSubscriptionNoFragment);
}
