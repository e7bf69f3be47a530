/*
 * Builds the navigation action that leads from the purchased pins list to the pin details screen.
 * The companion factory is the only way to obtain this action, and it wraps the chosen pin. When
 * the navigator asks for arguments, getArguments packs that pin into a Bundle under the key
 * purchasePinData.
 */
package com.torlarel.wallet.ui.payments.epin.purchasedpins

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.epin.purchase.PurchasedPinsResponse
import java.io.Serializable

class PurchasedPinsFragmentDirections private constructor() {
  private data class ActionPurchasedPinsFragmentToPurchasePinDetailsFragment(
    val purchasePinData: PurchasedPinsResponse
  ) : NavDirections {
    override fun getActionId(): Int = 
        R.id.action_purchasedPinsFragment_to_purchasePinDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type that implements both is stored as a
      // Parcelable. A type that implements neither throws only when arguments are requested, not
      // when the action is created.
      if (Parcelable::class.java.isAssignableFrom(PurchasedPinsResponse::class.java)) {
        result.putParcelable("purchasePinData", this.purchasePinData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PurchasedPinsResponse::class.java)) {
        result.putSerializable("purchasePinData", this.purchasePinData as Serializable)
      } else {
        throw UnsupportedOperationException(PurchasedPinsResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionPurchasedPinsFragmentToPurchasePinDetailsFragment(purchasePinData: PurchasedPinsResponse):
        NavDirections = ActionPurchasedPinsFragmentToPurchasePinDetailsFragment(purchasePinData)
  }
}
