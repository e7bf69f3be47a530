/*
 * Holds the optional deep-link argument of ExternalTransferMainFragment and moves it into and out
 * of a Bundle under the key deepLinkData. Both directions choose the Parcelable or Serializable
 * path by checking at runtime which interface ExternalTransferModel implements. A null value
 * round-trips as null.
 */
package com.torlarel.wallet.ui.transfers.create.external.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.models.deeplink.ExternalTransferModel
import java.io.Serializable

data class ExternalTransferMainFragmentArgs(
    val deepLinkData: ExternalTransferModel? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type that implements both is stored with putParcelable,
        // and a type that implements neither leaves the bundle empty.
        if (Parcelable::class.java.isAssignableFrom(ExternalTransferModel::class.java)) {
            result.putParcelable("deepLinkData", this.deepLinkData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExternalTransferModel::class.java)) {
            result.putSerializable("deepLinkData", this.deepLinkData as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExternalTransferMainFragmentArgs {
            // Lets the bundle resolve the app's own Parcelable classes when it is read.
            bundle.classLoader = ExternalTransferMainFragmentArgs::class.java.classLoader
            val __deepLinkData : ExternalTransferModel?
            if (bundle.containsKey("deepLinkData")) {
                if (Parcelable::class.java.isAssignableFrom(ExternalTransferModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExternalTransferModel::class.java)) {
                    __deepLinkData = bundle.get("deepLinkData") as ExternalTransferModel?
                } else {
                    // Reached only when the key is present; an absent key yields null instead.
                    throw UnsupportedOperationException(ExternalTransferModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deepLinkData = null
            }
            return ExternalTransferMainFragmentArgs(__deepLinkData)
        }
    }
}
