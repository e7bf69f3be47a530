/*
 * Hilt calls this one method to inject a DialogCvvBottomSheet's dependencies.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.cvv;

public interface DialogCvvBottomSheet_GeneratedInjector {
  void injectDialogCvvBottomSheet(DialogCvvBottomSheet dialogCvvBottomSheet);
}
