/*
 * Carries the optional filter selection into the filter screen as a Bundle entry keyed
 * "filterData". toBundle stores it as Parcelable when the class implements Parcelable, otherwise
 * as Serializable. fromBundle reads it back and gives null args when the key is absent.
 */
package com.torlarel.wallet.ui.multinet.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class MultinetMapFilterFragmentArgs(
    val filterData: MultinetMapFilterData? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // MultinetMapFilterData is Parcelable through @Parcelize, so this branch is taken, and a
        // null filterData is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(MultinetMapFilterData::class.java)) {
            result.putParcelable("filterData", this.filterData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MultinetMapFilterData::class.java)) {
            result.putSerializable("filterData", this.filterData as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultinetMapFilterFragmentArgs {
            // Lets unparcelling resolve MultinetMapFilterData's class from this app's class
            // loader.
            bundle.classLoader = MultinetMapFilterFragmentArgs::class.java.classLoader
            val __filterData : MultinetMapFilterData?
            if (bundle.containsKey("filterData")) {
                if (Parcelable::class.java.isAssignableFrom(MultinetMapFilterData::class.java) || Serializable::class.java.isAssignableFrom(MultinetMapFilterData::class.java)) {
                    __filterData = bundle.get("filterData") as MultinetMapFilterData?
                } else {
                    throw UnsupportedOperationException(MultinetMapFilterData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filterData = null
            }
            return MultinetMapFilterFragmentArgs(__filterData)
        }
    }
}
