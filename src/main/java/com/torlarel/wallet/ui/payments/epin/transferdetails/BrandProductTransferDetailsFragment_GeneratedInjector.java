package com.torlarel.wallet.ui.payments.epin.transferdetails;

/**
 * Declares the method through which the component injects dependencies into a
 * BrandProductTransferDetailsFragment.
 */
public interface BrandProductTransferDetailsFragment_GeneratedInjector {
  void injectBrandProductTransferDetailsFragment(
      BrandProductTransferDetailsFragment brandProductTransferDetailsFragment);
}
