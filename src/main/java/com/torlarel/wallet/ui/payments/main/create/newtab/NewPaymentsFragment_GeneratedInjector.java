/*
 * Declares the method a Hilt component implements to inject a NewPaymentsFragment.
 */
package com.torlarel.wallet.ui.payments.main.create.newtab;

public interface NewPaymentsFragment_GeneratedInjector {
  void injectNewPaymentsFragment(
      NewPaymentsFragment newPaymentsFragment);
}
