/*
 * Builds the navigation action from the subscription-number screen to the query-bills destination
 * and carries the QueryBillsResponse to show there. Callers get the action only through the
 * companion factory, which returns the private data class typed as NavDirections. The navigation
 * controller then reads the action id and the argument Bundle from it.
 */
package com.torlarel.wallet.ui.payments.billing.subscriptionno

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.bills.querybills.QueryBillsResponse
import java.io.Serializable

class CorporationSubscriptionNoFragmentDirections private constructor() {
    private data class ActionCorporationSubscriptionNoFragmentToQueryBillsNavigation(
        val queryBillsResponse: QueryBillsResponse
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_corporationSubscriptionNoFragment_to_queryBillsNavigation

            @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The response is put under the key "queryBillsResponse", so the destination must
                // read that same key. Parcelable is tried before Serializable. A type that
                // implements neither makes getArguments throw when the arguments are read, not
                // when the action is built.
                if (Parcelable::class.java.isAssignableFrom(QueryBillsResponse::class.java)) {
                    result.putParcelable("queryBillsResponse", this.queryBillsResponse as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(QueryBillsResponse::class.java)) {
                    result.putSerializable("queryBillsResponse", this.queryBillsResponse as Serializable)
                } else {
                    throw UnsupportedOperationException(QueryBillsResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionCorporationSubscriptionNoFragmentToQueryBillsNavigation(queryBillsResponse: QueryBillsResponse):
                NavDirections = ActionCorporationSubscriptionNoFragmentToQueryBillsNavigation(queryBillsResponse)
    }
}
