/*
 * Declares the one method through which a dependency component injects an
 * AccountAdvantagesFragment.
 */
package com.torlarel.wallet.ui.other.accountadvantages;

public interface AccountAdvantagesFragment_GeneratedInjector {
  void injectAccountAdvantagesFragment(AccountAdvantagesFragment accountAdvantagesFragment);
}
