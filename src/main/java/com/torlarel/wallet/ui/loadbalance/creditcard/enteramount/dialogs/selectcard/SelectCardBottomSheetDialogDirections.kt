/*
 * Builds the navigation action from the card-selection dialog to the edit-cards dialog, carrying
 * the card list as a JSON string under the "cards" argument. The constructor is private, so the
 * action can only be built through the companion factory.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.selectcard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class SelectCardBottomSheetDialogDirections private constructor() {
  private data class ActionSelectCardBottomSheetDialogToEditCardsBottomSheetDialog(
    public val cards: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_selectCardBottomSheetDialog_to_editCardsBottomSheetDialog

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("cards", this.cards)
        return result
      }
  }

  companion object {
    fun actionSelectCardBottomSheetDialogToEditCardsBottomSheetDialog(cards: String):
        NavDirections = ActionSelectCardBottomSheetDialogToEditCardsBottomSheetDialog(cards)
  }
}
