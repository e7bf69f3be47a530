/*
 * Hilt calls this one method to inject a SelectCardBottomSheetDialog's dependencies.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.selectcard;

public interface SelectCardBottomSheetDialog_GeneratedInjector {
  void injectSelectCardBottomSheetDialog(SelectCardBottomSheetDialog selectCardBottomSheetDialog);
}
