/*
 * Carries the one required CorporationModel argument for the subscription-number screen into and
 * out of an Android Bundle under the key "corporationModel". toBundle stores the model as a
 * Parcelable or as a Serializable, depending on which interface the CorporationModel class
 * implements, and fromBundle reads the same key back to rebuild the args. Both methods must use
 * the same key and the same type test.
 */
package com.torlarel.wallet.ui.payments.billing.subscriptionno

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.network.response.bills.corporations.CorporationModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CorporationSubscriptionNoFragmentArgs(
    val corporationModel: CorporationModel
) : NavArgs {

    fun toBundle() = Bundle().also {
        when {
            // Parcelable is tested first, so a class that implements both interfaces is stored as
            // a Parcelable. The test looks at the declared class, so every instance takes the same
            // branch.
            Parcelable::class.java.isAssignableFrom(CorporationModel::class.java) -> it.putParcelable("corporationModel", this.corporationModel as Parcelable)
            Serializable::class.java.isAssignableFrom(CorporationModel::class.java) -> it.putSerializable("corporationModel", this.corporationModel as Serializable)
            else -> throw UnsupportedOperationException(
                CorporationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CorporationSubscriptionNoFragmentArgs {
            // The class loader is set before reading so that a stored Parcelable of an app class
            // can be unmarshalled.
            bundle.classLoader = CorporationSubscriptionNoFragmentArgs::class.java.classLoader
            val corporationModel : CorporationModel?
            if (bundle.containsKey("corporationModel")) {
                if (Parcelable::class.java.isAssignableFrom(CorporationModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(CorporationModel::class.java)) {
                    corporationModel = bundle.get("corporationModel") as CorporationModel?
                } else {
                    throw UnsupportedOperationException(
                        CorporationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value throws, and so does a missing key, so
                // the returned args always hold a non-null model.
                if (corporationModel == null) {
                    throw IllegalArgumentException("Argument \"corporationModel\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"corporationModel\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return CorporationSubscriptionNoFragmentArgs(corporationModel)
        }
    }
}
