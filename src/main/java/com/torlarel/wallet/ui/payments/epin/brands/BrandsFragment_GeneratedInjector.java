package com.torlarel.wallet.ui.payments.epin.brands;

/**
 * Declares the method the component uses to inject a BrandsFragment.
 */
public interface BrandsFragment_GeneratedInjector {
  void injectBrandsFragment(BrandsFragment brandsFragment);
}
