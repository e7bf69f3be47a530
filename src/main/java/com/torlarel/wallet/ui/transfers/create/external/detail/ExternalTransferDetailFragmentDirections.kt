/*
 * Builds the navigation action from the transfer detail screen to the success screen, storing the
 * transferred amount as a String under the "transferredAmount" key. Callers reach it only through
 * the companion factory, because the constructor and the action type are private.
 */
package com.torlarel.wallet.ui.transfers.create.external.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class ExternalTransferDetailFragmentDirections private constructor() {
  private data class ActionExternalTransferDetailFragmentToExternalTransferSuccessFragment(
    val transferredAmount: String,
    ) : NavDirections {
    /**
     * This id must match an action in the navigation graph for the NavController to resolve it.
     */
    override fun getActionId(): Int = R.id.action_externalTransferDetailFragment_to_externalTransferSuccessFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("transferredAmount", this@ActionExternalTransferDetailFragmentToExternalTransferSuccessFragment.transferredAmount)
        return result
      }
  }

  companion object {
    fun actionExternalTransferDetailFragmentToExternalTransferSuccessFragment(
      transferredAmount: String,
    ): NavDirections = ActionExternalTransferDetailFragmentToExternalTransferSuccessFragment(transferredAmount)
  }
}
