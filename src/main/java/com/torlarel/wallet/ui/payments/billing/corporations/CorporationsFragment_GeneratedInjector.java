/*
 * Declares the method a component uses to inject dependencies into a CorporationsFragment.
 */
package com.torlarel.wallet.ui.payments.billing.corporations;

public interface CorporationsFragment_GeneratedInjector {
  void injectCorporationsFragment(CorporationsFragment corporationsFragment);
}
