/*
 * Builds the two argument-free navigation actions that leave the transfer main screen.
 */
package com.torlarel.wallet.ui.loadbalance.transfer.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class TransferMoneyMainFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new object holding only the action id, with no bundle arguments.
     */
    fun actionTransferMoneyMainFragmentToTransferBanksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferMoneyMainFragment_to_transferBanksFragment)

    fun actionTransferMoneyMainFragmentToHowToLoadBankFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferMoneyMainFragment_to_howToLoadBankFragment)
  }
}
