/*
 * Moves the one required Transfer argument of the history detail screen into and out of a Bundle
 * under the key "transfer". Both directions check at runtime which interface Transfer implements,
 * so writer and reader must agree on that key.
 */
package com.torlarel.wallet.ui.transfers.history.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.network.response.banktransfer.Transfer
import java.io.Serializable

data class BankTransferHistoryDetailFragmentArgs(
  val transfer: Transfer
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Transfer::class.java)) {
      result.putParcelable("transfer", this.transfer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Transfer::class.java)) {
      result.putSerializable("transfer", this.transfer as Serializable)
    } else {
      throw UnsupportedOperationException(Transfer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BankTransferHistoryDetailFragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's own Transfer class when it
      // reads the value back.
      bundle.setClassLoader(BankTransferHistoryDetailFragmentArgs::class.java.classLoader)
      val __transfer : Transfer?
      if (bundle.containsKey("transfer")) {
        if (Parcelable::class.java.isAssignableFrom(Transfer::class.java) ||
            Serializable::class.java.isAssignableFrom(Transfer::class.java)) {
          __transfer = bundle.get("transfer") as Transfer?
        } else {
          throw UnsupportedOperationException(Transfer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, so the returned
        // args always hold a non-null Transfer.
        if (__transfer == null) {
          throw IllegalArgumentException("Argument \"transfer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transfer\" is missing and does not have an android:defaultValue")
      }
      return BankTransferHistoryDetailFragmentArgs(__transfer)
    }
  }
}
