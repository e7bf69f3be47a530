/*
 * Declares one method taking an ExternalTransferViaTorlarelNumberFragment so the fragment's
 * dependencies can be injected into it.
 */
package com.torlarel.wallet.ui.transfers.create.external.viaininalnumber;

public interface ExternalTransferViaTorlarelNumberFragment_GeneratedInjector {
  void injectExternalTransferViaTorlarelNumberFragment(
      ExternalTransferViaTorlarelNumberFragment externalTransferViaTorlarelNumberFragment);
}
