/*
 * Hilt calls this one method to inject an EditCardsBottomSheetDialog's dependencies.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.edit;

public interface EditCardsBottomSheetDialog_GeneratedInjector {
  void injectEditCardsBottomSheetDialog(EditCardsBottomSheetDialog editCardsBottomSheetDialog);
}
