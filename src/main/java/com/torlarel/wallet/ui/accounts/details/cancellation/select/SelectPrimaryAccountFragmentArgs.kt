/*
 * Holds the one required argument of the primary-account selection screen and converts it to and
 * from a Bundle under the key "initData". toBundle stores the value as Parcelable when its class
 * is one, else as Serializable, and throws UnsupportedOperationException otherwise. fromBundle
 * reads the same key and throws IllegalArgumentException when it is missing or null, so a returned
 * instance always carries data.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation.select

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.torlarel.wallet.ui.accounts.details.cancellation.AccountCancellationData

import java.io.Serializable

data class SelectPrimaryAccountFragmentArgs(
    val initData: AccountCancellationData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AccountCancellationData::class.java)) {
            result.putParcelable("initData", this.initData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountCancellationData::class.java)) {
            result.putSerializable("initData", this.initData as Serializable)
        } else {
            throw UnsupportedOperationException(AccountCancellationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectPrimaryAccountFragmentArgs {
            // Setting this class's loader first lets the Bundle rebuild the app's
            // AccountCancellationData when it is unparcelled.
            bundle.classLoader = SelectPrimaryAccountFragmentArgs::class.java.classLoader
            val __initData : AccountCancellationData?
            if (bundle.containsKey("initData")) {
                // This check mirrors toBundle, so reading accepts exactly the types that writing
                // can produce.
                if (Parcelable::class.java.isAssignableFrom(AccountCancellationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountCancellationData::class.java)) {
                    __initData = bundle.get("initData") as AccountCancellationData?
                } else {
                    throw UnsupportedOperationException(AccountCancellationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__initData == null) {
                    throw IllegalArgumentException("Argument \"initData\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // There is no default value, so every caller must supply initData.
                throw IllegalArgumentException("Required argument \"initData\" is missing and does"
                        + " not have an android:defaultValue")
            }
            return SelectPrimaryAccountFragmentArgs(__initData)
        }
    }
}
