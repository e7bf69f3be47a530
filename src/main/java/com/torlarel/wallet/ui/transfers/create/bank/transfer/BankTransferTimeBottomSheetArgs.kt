/*
 * Holds the one required argument of the time bottom sheet and converts it to and from a Bundle
 * under the key "bankTransferCommission". toBundle stores the value as Parcelable or Serializable,
 * depending on which interface the class implements at runtime. fromBundle reads the value back
 * and throws IllegalArgumentException when the key is absent or maps to null. The key matches the
 * one BankTransferFragmentDirections writes, so a bundle built there can be read here.
 */
package com.torlarel.wallet.ui.transfers.create.bank.transfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class BankTransferTimeBottomSheetArgs(
  val bankTransferCommission: BankTransferCommission
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(BankTransferCommission::class.java)) {
      result.putParcelable("bankTransferCommission", this.bankTransferCommission as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BankTransferCommission::class.java)) {
      result.putSerializable("bankTransferCommission", this.bankTransferCommission as Serializable)
    } else {
      throw UnsupportedOperationException(BankTransferCommission::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BankTransferTimeBottomSheetArgs {
      // Sets the class loader so the stored object can be rebuilt from the app's own classes.
      bundle.classLoader = BankTransferTimeBottomSheetArgs::class.java.classLoader
      val __bankTransferCommission : BankTransferCommission?
      if (bundle.containsKey("bankTransferCommission")) {
        // This check only decides whether reading is allowed. The cast below can still fail if the
        // key holds a value of another type.
        if (Parcelable::class.java.isAssignableFrom(BankTransferCommission::class.java) ||
            Serializable::class.java.isAssignableFrom(BankTransferCommission::class.java)) {
          __bankTransferCommission =
              bundle.get("bankTransferCommission") as BankTransferCommission?
        } else {
          throw UnsupportedOperationException(BankTransferCommission::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Covers a key that is present but was stored with a null value.
        if (__bankTransferCommission == null) {
          throw IllegalArgumentException("Argument \"bankTransferCommission\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankTransferCommission\" is missing and does not have an android:defaultValue")
      }
      // After the null check the value is treated as non-null, which the constructor requires.
      return BankTransferTimeBottomSheetArgs(__bankTransferCommission)
    }
  }
}
