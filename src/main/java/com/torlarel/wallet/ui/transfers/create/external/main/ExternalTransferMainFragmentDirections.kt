/*
 * Builds the navigation directions that leave the external-transfer main screen. The private
 * constructor leaves the companion functions as the only way to get them. One action carries an
 * ExternalTransfer, packed into a Bundle when the navigator asks for arguments. The other four
 * carry only an action id and no arguments.
 */
package com.torlarel.wallet.ui.transfers.create.external.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import java.io.Serializable

@SuppressLint("RestrictedApi")
public class ExternalTransferMainFragmentDirections private constructor() {
  /**
   * Being a data class, two directions holding equal transfers compare equal.
   */
  private data class ActionExternalTransferMainFragmentToExternalTransferDetailFragment(
    val transfer: ExternalTransfer
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_externalTransferMainFragment_to_externalTransferDetailFragment

      @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable under the key "transfer", which the receiving screen must read back.
        if (Parcelable::class.java.isAssignableFrom(ExternalTransfer::class.java)) {
          result.putParcelable("transfer", this.transfer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExternalTransfer::class.java)) {
          result.putSerializable("transfer", this.transfer as Serializable)
        } else {
          // This fails only when getArguments is called during navigation, not when the directions
          // object is built.
          throw UnsupportedOperationException(ExternalTransfer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionExternalTransferMainFragmentToExternalTransferDetailFragment(
      transfer: ExternalTransfer,
    ): NavDirections = ActionExternalTransferMainFragmentToExternalTransferDetailFragment(transfer)

    /**
     * ActionOnlyNavDirections supplies an empty Bundle, so these destinations get no arguments
     * from this screen.
     */
    public fun actionExternalTransferMainFragmentToAccountSpinnerNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_externalTransferMainFragment_to_accountSpinnerNavigation)

    public fun actionExternalTransferMainFragmentToExternalCardBarcodeScannerFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_externalTransferMainFragment_to_externalCardBarcodeScannerFragment)

    public fun actionExternalTransferMainFragmentToContactNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_externalTransferMainFragment_to_contactNavigation)

    public fun actionExternalTransferMainFragmentToContactPermissionNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_externalTransferMainFragment_to_contactPermissionNavigation)
  }
}
