/*
 * Holds the one required argument of the cancellation success screen and converts it to and from a
 * Bundle under the key "initData". toBundle writes the value as Parcelable if its class is one,
 * otherwise as Serializable, and throws for any other type. fromBundle reads the same key and
 * rejects a missing or null value, so a built instance always has data. The key matches the one
 * SelectPrimaryAccountFragmentDirections writes in getArguments.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation.result

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.torlarel.wallet.ui.accounts.details.cancellation.AccountCancellationData

import java.io.Serializable

data class AccountCancellationSuccessFragmentArgs(
    val initData: AccountCancellationData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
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
        fun fromBundle(bundle: Bundle): AccountCancellationSuccessFragmentArgs {
            // This class's loader is set before reading so the Bundle can rebuild the app's own
            // AccountCancellationData type.
            bundle.classLoader = AccountCancellationSuccessFragmentArgs::class.java.classLoader
            val __initData : AccountCancellationData?
            if (bundle.containsKey("initData")) {
                if (Parcelable::class.java.isAssignableFrom(AccountCancellationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountCancellationData::class.java)) {
                    __initData = bundle.get("initData") as AccountCancellationData?
                } else {
                    throw UnsupportedOperationException(AccountCancellationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is an error, just like a missing key.
                if (__initData == null) {
                    throw IllegalArgumentException("Argument \"initData\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"initData\" is missing and does"
                        + " not have an android:defaultValue")
            }
            return AccountCancellationSuccessFragmentArgs(__initData)
        }
    }
}
