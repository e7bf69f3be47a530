package com.torlarel.wallet.ui.accounts.cards.order.offline;

import com.torlarel.wallet.ui.base.BaseMapsFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_OfflineCardStoresFragment extends BaseMapsFragment {
  private boolean injected = false;

  Hilt_OfflineCardStoresFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OfflineCardStoresFragment_GeneratedInjector) this.generatedComponent()).injectOfflineCardStoresFragment(UnsafeCasts.<OfflineCardStoresFragment>unsafeCast(this));
    }
  }
}
