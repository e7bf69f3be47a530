/*
 * Implemented by the Hilt component to inject this fragment's dependencies.
 */
package com.torlarel.wallet.ui.accounts.details.info;

public interface PrimaryAccountInfoFragment_GeneratedInjector {
  void injectPrimaryAccountInfoFragment(PrimaryAccountInfoFragment primaryAccountInfoFragment);
}
