/*
 * Holds the one required Brand argument for the brand details screen and moves it to and from an
 * Android Bundle under the key "brand". toBundle picks Parcelable or Serializable storage by
 * checking Brand's class at runtime. fromBundle reads the value back and throws
 * IllegalArgumentException if the key is missing or its value is null.
 */
package com.torlarel.wallet.ui.payments.epin.branddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.network.response.epin.brands.Brand
import java.io.Serializable

data class BrandDetailsFragmentArgs(
    val brand: Brand
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Brand that implements both interfaces is stored as
        // Parcelable. If it implements neither, toBundle throws instead of returning a partial
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(Brand::class.java)) {
            result.putParcelable("brand", this.brand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Brand::class.java)) {
            result.putSerializable("brand", this.brand as Serializable)
        } else {
            throw UnsupportedOperationException(Brand::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandDetailsFragmentArgs {
            // The class loader is set before any read so that a stored Parcelable Brand can be
            // rebuilt with this app's classes.
            bundle.classLoader = BrandDetailsFragmentArgs::class.java.classLoader
            val __brand : Brand?
            if (bundle.containsKey("brand")) {
                if (Parcelable::class.java.isAssignableFrom(Brand::class.java) ||
                    Serializable::class.java.isAssignableFrom(Brand::class.java)) {
                    __brand = bundle.get("brand") as Brand?
                } else {
                    throw UnsupportedOperationException(Brand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected just like a missing key, so the
                // constructor only ever receives a non-null Brand.
                if (__brand == null) {
                    throw IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue")
            }
            return BrandDetailsFragmentArgs(__brand)
        }
    }
}
