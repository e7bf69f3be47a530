/*
 * Carries the one required "bank" argument of the bank details screen and converts it to and from
 * a Bundle. toBundle stores it as Parcelable or Serializable depending on what BanksResponse
 * implements. fromBundle reads it back under the same key and throws when it is missing, null or
 * of an unsupported type.
 */
package com.torlarel.wallet.ui.loadbalance.transfer.bankdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.network.response.cards.BanksResponse
import java.io.Serializable

data class BankDetailsFragmentArgs(
  val bank: BanksResponse,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Decided on the class, not the instance; Parcelable is preferred when both apply.
    if (Parcelable::class.java.isAssignableFrom(BanksResponse::class.java)) {
      result.putParcelable("bank", this.bank as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BanksResponse::class.java)) {
      result.putSerializable("bank", this.bank as Serializable)
    } else {
      throw UnsupportedOperationException(BanksResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BankDetailsFragmentArgs {
      // Lets the bundle unmarshal BanksResponse with this app's classes.
      bundle.setClassLoader(BankDetailsFragmentArgs::class.java.getClassLoader())
      val __bank : BanksResponse?
      if (bundle.containsKey("bank")) {
        if (Parcelable::class.java.isAssignableFrom(BanksResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(BanksResponse::class.java)) {
          // A stored value of another type fails this cast with ClassCastException.
          __bank = bundle.get("bank") as BanksResponse?
        } else {
          throw UnsupportedOperationException(BanksResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected, since bank is non-null.
        if (__bank == null) {
          throw IllegalArgumentException("Argument \"bank\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so an absent key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"bank\" is missing and does not have an android:defaultValue")
      }
      return BankDetailsFragmentArgs(__bank)
    }
  }
}
