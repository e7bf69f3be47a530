package com.torlarel.wallet.ui.cashwithdrawalspots.location;

import com.torlarel.wallet.ui.base.BaseMapsFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_CashMapFragment extends BaseMapsFragment {
  private boolean injected = false;

  Hilt_CashMapFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CashMapFragment_GeneratedInjector) this.generatedComponent()).injectCashMapFragment(UnsafeCasts.<CashMapFragment>unsafeCast(this));
    }
  }
}
