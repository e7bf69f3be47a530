/*
 * Builds the navigation action from the bank list screen to the bank details screen, carrying the
 * chosen bank under the "bank" argument key. Callers get it from the companion factory, and the
 * navigation component then reads its action id and argument Bundle.
 */
package com.torlarel.wallet.ui.loadbalance.transfer.banks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.cards.BanksResponse
import java.io.Serializable

class TransferBanksFragmentDirections private constructor() {
  private data class ActionTransferBanksFragmentToBankDetailsFragment(
    val bank: BanksResponse
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_transferBanksFragment_to_bankDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Checks the argument's class at runtime, trying Parcelable first and then Serializable. Any
      // other type throws when the arguments are built, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(BanksResponse::class.java)) {
        result.putParcelable("bank", this.bank as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BanksResponse::class.java)) {
        result.putSerializable("bank", this.bank as Serializable)
      } else {
        throw UnsupportedOperationException(BanksResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionTransferBanksFragmentToBankDetailsFragment(bank: BanksResponse): NavDirections =
        ActionTransferBanksFragmentToBankDetailsFragment(bank)
  }
}
