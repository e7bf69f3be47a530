/*
 * Declares the method a Hilt component implements to inject a RegisteredBillsFragment.
 */
package com.torlarel.wallet.ui.payments.main.create.registered;

public interface RegisteredBillsFragment_GeneratedInjector {
  void injectRegisteredBillsFragment(
      RegisteredBillsFragment registeredBillsFragment);
}
