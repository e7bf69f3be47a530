/*
 * Builds the navigation action from the bank transfer detail screen to the success screen. It
 * carries an optional next working date string in the argument bundle under the key
 * "nextWorkingDate".
 */
package com.torlarel.wallet.ui.transfers.create.bank.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class BankTransferDetailFragmentDirections private constructor() {
  private data class ActionBankTransferDetailFragmentToBankTransferSuccessFragment(
    val nextWorkingDate: String? = null,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_bankTransferDetailFragment_to_bankTransferSuccessFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // A null date is still stored under the key, so the destination finds the argument present
        // but null.
        result.putString("nextWorkingDate", this.nextWorkingDate)
        return result
      }
  }

  companion object {
    public
        fun actionBankTransferDetailFragmentToBankTransferSuccessFragment(nextWorkingDate:
        String? = null): NavDirections =
        ActionBankTransferDetailFragmentToBankTransferSuccessFragment(nextWorkingDate)
  }
}
