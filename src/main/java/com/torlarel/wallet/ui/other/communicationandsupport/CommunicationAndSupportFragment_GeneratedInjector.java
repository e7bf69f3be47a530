/*
 * Declares one method that an injector implements to supply a CommunicationAndSupportFragment with
 * its dependencies.
 */
package com.torlarel.wallet.ui.other.communicationandsupport;

public interface CommunicationAndSupportFragment_GeneratedInjector {
  void injectCommunicationAndSupportFragment(CommunicationAndSupportFragment communicationAndSupportFragment);
}
