/*
 * Declares the method the component calls to inject dependencies into a BrandDetailsFragment.
 */
package com.torlarel.wallet.ui.payments.epin.branddetails;

public interface BrandDetailsFragment_GeneratedInjector {
  void injectBrandDetailsFragment(BrandDetailsFragment brandDetailsFragment);
}
