package com.torlarel.wallet.ui.webview;

/**
 * The component implements this to fill a WebViewFragment's injected fields.
 */
public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
