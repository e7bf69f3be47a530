/*
 * Builds the navigation actions that leave the payments screen: one with no arguments, one
 * carrying a corporation id, and one carrying a query-bills response. Callers use only the
 * companion factories. The action classes are private and put their values into a Bundle when the
 * navigator asks for arguments.
 */
package com.torlarel.wallet.ui.payments.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.bills.querybills.QueryBillsResponse
import java.io.Serializable

class PaymentsFragmentDirections private constructor() {
  private data class ActionPaymentsFragmentToBillingNavigation(
    val corporationId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_paymentsFragment_to_billingNavigation

    /**
     * The id is stored under "corporationId", so the destination must read that same key.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("corporationId", this.corporationId)
        return result
      }
  }

  private data class ActionPaymentsFragmentToQueryBillsNavigation(
    val queryBillsResponse: QueryBillsResponse
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_paymentsFragment_to_queryBillsNavigation

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check uses the declared class, not the runtime object, and Parcelable wins if the
        // class is both Parcelable and Serializable.
        if (Parcelable::class.java.isAssignableFrom(QueryBillsResponse::class.java)) {
          result.putParcelable("queryBillsResponse", this.queryBillsResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QueryBillsResponse::class.java)) {
          result.putSerializable("queryBillsResponse",
              this.queryBillsResponse as Serializable)
        } else {
          // This is reached only if QueryBillsResponse implements neither interface, so the error
          // appears when arguments are requested, not when the action is built.
          throw UnsupportedOperationException(QueryBillsResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * This action has no arguments, so the plain action id is enough and no data class is needed.
     */
    fun actionPaymentsFragmentToEPinNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentsFragment_to_ePinNavigation)

    fun actionPaymentsFragmentToBillingNavigation(corporationId: Int): NavDirections =
        ActionPaymentsFragmentToBillingNavigation(corporationId)

    fun actionPaymentsFragmentToQueryBillsNavigation(queryBillsResponse: QueryBillsResponse):
        NavDirections = ActionPaymentsFragmentToQueryBillsNavigation(queryBillsResponse)
  }
}
