/*
 * Carries the optional FilterData into CashFeesFilterFragment through a Bundle under the key
 * "data", in the form that navArgs expects. toBundle writes it as Parcelable or Serializable
 * depending on which interface FilterData implements, and fromBundle reads it back.
 */
package com.torlarel.wallet.ui.cashwithdrawalspots.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CashFeesFilterFragmentArgs(val data: FilterData?) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Checked at runtime; a FilterData implementing neither interface makes this method throw.
        if (Parcelable::class.java.isAssignableFrom(FilterData::class.java)) {
            result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FilterData::class.java)) {
            result.putSerializable("data", this.data as Serializable?)
        } else {
            throw UnsupportedOperationException(FilterData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashFeesFilterFragmentArgs {
            // Lets a Parcelable FilterData be unmarshalled with this app's class loader.
            bundle.classLoader = CashFeesFilterFragmentArgs::class.java.classLoader
            val data: FilterData?
            if (bundle.containsKey("data")) {
                if (!Parcelable::class.java.isAssignableFrom(FilterData::class.java) && !Serializable::class.java.isAssignableFrom(FilterData::class.java)) {
                    throw UnsupportedOperationException(FilterData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                data = bundle["data"] as FilterData?
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }

            return CashFeesFilterFragmentArgs(data)
        }
    }
}
