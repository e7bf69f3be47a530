package com.torlarel.wallet.ui.multinet.map;

import com.torlarel.wallet.ui.base.BaseMapsFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_MultinetMapFragment extends BaseMapsFragment {
  private boolean injected = false;

  Hilt_MultinetMapFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MultinetMapFragment_GeneratedInjector) this.generatedComponent()).injectMultinetMapFragment(UnsafeCasts.<MultinetMapFragment>unsafeCast(this));
    }
  }
}
