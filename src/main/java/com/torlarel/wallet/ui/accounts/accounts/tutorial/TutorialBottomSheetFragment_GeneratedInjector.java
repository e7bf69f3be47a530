/*
 * Lets the dependency container inject the members of a TutorialBottomSheetFragment.
 */
package com.torlarel.wallet.ui.accounts.accounts.tutorial;

public interface TutorialBottomSheetFragment_GeneratedInjector {
  void injectTutorialBottomSheetFragment(TutorialBottomSheetFragment tutorialBottomSheetFragment);
}
