package com.torlarel.wallet.core;

public interface TorlarelApp_GeneratedInjector {
  /**
   * Passes the given TorlarelApp in so that its injectable members get filled.
   */
  void injectTorlarelApp(TorlarelApp torlarelApp);
}
