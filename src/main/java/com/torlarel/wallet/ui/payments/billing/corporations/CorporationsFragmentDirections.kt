/*
 * Builds the navigation action from the corporations list to the subscription screen, carrying the
 * chosen CorporationModel in the argument Bundle under "corporationModel". The private constructor
 * leaves the companion factory as the only way in, and it returns the action typed only as
 * NavDirections.
 */
package com.torlarel.wallet.ui.payments.billing.corporations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.bills.corporations.CorporationModel
import java.io.Serializable

class CorporationsFragmentDirections private constructor() {
  private data class ActionCorporationsFragmentToCorporationSubscriptionNoFragment(
    val corporationModel: CorporationModel
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_corporationsFragment_to_corporationSubscriptionNoFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The class check runs at runtime each time the arguments are built. Parcelable is tested
        // first, so a model implementing both interfaces is stored as Parcelable. If it implements
        // neither, building the arguments always throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CorporationModel::class.java)) {
          result.putParcelable("corporationModel", this.corporationModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CorporationModel::class.java)) {
          result.putSerializable("corporationModel", this.corporationModel as Serializable)
        } else {
          throw UnsupportedOperationException(CorporationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionCorporationsFragmentToCorporationSubscriptionNoFragment(corporationModel: CorporationModel): NavDirections =
        ActionCorporationsFragmentToCorporationSubscriptionNoFragment(corporationModel)
  }
}
