package com.torlarel.wallet.ui.whatisnews;

/**
 * The component implements this to fill a WhatIsNewsFragment's injected fields.
 */
public interface WhatIsNewsFragment_GeneratedInjector {
  void injectWhatIsNewsFragment(WhatIsNewsFragment whatIsNewsFragment);
}
