/*
 * Converts the shop screen's single required navigation argument, a HowToLoadData, to and from a
 * Bundle under the key "data".
 */
package com.torlarel.wallet.ui.loadbalance.howtoload.shop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class HowToLoadShopFragmentArgs(
  val `data`: HowToLoadData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // HowToLoadData implements Parcelable, so it is stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(HowToLoadData::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HowToLoadData::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(HowToLoadData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HowToLoadShopFragmentArgs {
      // Sets the class loader first so that the Parcelable stored in the bundle can be resolved to
      // HowToLoadData when it is read.
      bundle.setClassLoader(HowToLoadShopFragmentArgs::class.java.classLoader)
      val __data : HowToLoadData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(HowToLoadData::class.java) ||
            Serializable::class.java.isAssignableFrom(HowToLoadData::class.java)) {
          __data = bundle.get("data") as HowToLoadData?
        } else {
          throw UnsupportedOperationException(HowToLoadData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected, because the data property is non-null.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default, so a Bundle without "data" cannot produce args.
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return HowToLoadShopFragmentArgs(__data)
    }
  }
}
