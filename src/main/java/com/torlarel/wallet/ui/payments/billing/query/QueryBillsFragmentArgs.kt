/*
 * Carries the query response as the single required navigation argument of the bill list screen,
 * writing it to and reading it from a Bundle under the key queryBillsResponse.
 */
package com.torlarel.wallet.ui.payments.billing.query

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.network.response.bills.querybills.QueryBillsResponse
import java.io.Serializable

data class QueryBillsFragmentArgs(
    val queryBillsResponse: QueryBillsResponse
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the value, so the same branch runs on every call.
        // Parcelable is preferred over Serializable, and a type that is neither makes the call
        // throw.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QueryBillsFragmentArgs {
            // The bundle's class loader is set to this class's loader so the stored response can
            // be rebuilt from its class.
            bundle.classLoader = QueryBillsFragmentArgs::class.java.classLoader
            val __queryBillsResponse : QueryBillsResponse?
            if (bundle.containsKey("queryBillsResponse")) {
                if (Parcelable::class.java.isAssignableFrom(QueryBillsResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(QueryBillsResponse::class.java)) {
                    __queryBillsResponse = bundle.get("queryBillsResponse") as QueryBillsResponse?
                } else {
                    throw UnsupportedOperationException(QueryBillsResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The argument is required and non-null: a missing key or a stored null both throw
                // IllegalArgumentException instead of returning.
                if (__queryBillsResponse == null) {
                    throw IllegalArgumentException("Argument \"queryBillsResponse\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"queryBillsResponse\" is missing and does not have an android:defaultValue")
            }
            return QueryBillsFragmentArgs(__queryBillsResponse)
        }
    }
}
