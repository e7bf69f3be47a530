/*
 * Defines the one navigation action out of the history detail screen, towards the bank transfer
 * graph. The companion factory returns the private action class as NavDirections, and its bundle
 * carries transferInfo under "transferInfo" and the flag under "isSuccessFromHistory".
 */
package com.torlarel.wallet.ui.transfers.history.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.banktransfer.TransferInfo
import java.io.Serializable

class BankTransferHistoryDetailFragmentDirections private constructor() {
  private data class ActionBankTransferHistoryDetailFragmentToBankTransferNavigation(
    val transferInfo: TransferInfo,
    val isSuccessFromHistory: Boolean
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Same runtime check as the args class: Parcelable wins over Serializable, and a type with
      // neither makes getArguments throw.
      if (Parcelable::class.java.isAssignableFrom(TransferInfo::class.java)) {
        result.putParcelable("transferInfo", this.transferInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransferInfo::class.java)) {
        result.putSerializable("transferInfo", this.transferInfo as Serializable)
      } else {
        throw UnsupportedOperationException(TransferInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isSuccessFromHistory", this.isSuccessFromHistory)
      return result
    }

    /**
     * The navigation component pairs this id with the bundle above when the action is navigated.
     */
    override fun getActionId(): Int = R.id.action_bankTransferHistoryDetailFragment_to_bankTransferNavigation
  }

  companion object {
    fun actionBankTransferHistoryDetailFragmentToBankTransferNavigation(transferInfo: TransferInfo,
        isSuccessFromHistory: Boolean): NavDirections =
            ActionBankTransferHistoryDetailFragmentToBankTransferNavigation(transferInfo,
            isSuccessFromHistory)
  }
}
