/*
 * Declares one method through which a Dagger component injects a BaseMapsFragment.
 */
package com.torlarel.wallet.ui.base;

public interface BaseMapsFragment_GeneratedInjector {
  void injectBaseMapsFragment(BaseMapsFragment baseMapsFragment);
}
