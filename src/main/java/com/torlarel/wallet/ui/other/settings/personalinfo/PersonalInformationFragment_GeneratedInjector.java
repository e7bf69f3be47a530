/*
 * Declares the one method through which PersonalInformationFragment receives its injected
 * dependencies.
 */
package com.torlarel.wallet.ui.other.settings.personalinfo;

public interface PersonalInformationFragment_GeneratedInjector {
  void injectPersonalInformationFragment(PersonalInformationFragment personalInformationFragment);
}
