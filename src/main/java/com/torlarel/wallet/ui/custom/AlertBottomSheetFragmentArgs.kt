/*
 * Holds the navigation arguments for the alert bottom sheet, a single required config. toBundle
 * stores it under the key "config" as a Parcelable or a Serializable. fromBundle reads it back
 * under the same key and checks the type, so the two calls round-trip. Both decide the storage
 * form at runtime by checking the configuration class against those interfaces. If the class
 * implements neither, both throw UnsupportedOperationException.
 */
package com.torlarel.wallet.ui.custom

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.models.AlertBottomSheetConfiguration
import java.io.Serializable

data class AlertBottomSheetFragmentArgs(
    val config: AlertBottomSheetConfiguration
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AlertBottomSheetConfiguration::class.java)) {
            result.putParcelable("config", this.config as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertBottomSheetConfiguration::class.java)) {
            result.putSerializable("config", this.config as Serializable)
        } else {
            throw UnsupportedOperationException(AlertBottomSheetConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertBottomSheetFragmentArgs {
            // The class loader is set before reading so the bundle can unmarshal the app's own
            // configuration class.
            bundle.classLoader = AlertBottomSheetFragmentArgs::class.java.classLoader
            // There is no default value, so a missing key throws IllegalArgumentException.
            if (!bundle.containsKey("config")) {
                throw IllegalArgumentException("Required argument \"config\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(AlertBottomSheetConfiguration::class.java) && !Serializable::class.java.isAssignableFrom(
                        AlertBottomSheetConfiguration::class.java
                    )
                ) {
                    throw UnsupportedOperationException(AlertBottomSheetConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A stored null triggers the elvis throw. A non-null value of another type fails
                // the cast with ClassCastException instead.
                val config = bundle.get("config") as AlertBottomSheetConfiguration?
                    ?: throw IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.")
                return AlertBottomSheetFragmentArgs(config)
            }
        }
    }
}
