/*
 * Declares the hook through which Hilt injects dependencies into FAQFragment.
 */
package com.torlarel.wallet.ui.other.faq;

public interface FAQFragment_GeneratedInjector {
  void injectFAQFragment(FAQFragment fAQFragment);
}
