/*
 * Wraps the card summary screen's single required argument and converts it to and from a Bundle
 * under the key creditCardSummaryData. toBundle and fromBundle must use the same key. fromBundle
 * throws IllegalArgumentException when the key is absent or holds null, so callers get either a
 * non-null summary or an exception.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CreditCardSummaryFragmentArgs(
  val creditCardSummaryData: CreditCardSummaryData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // CreditCardSummaryData implements Parcelable, so this branch is taken and the summary is
    // stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(CreditCardSummaryData::class.java)) {
      result.putParcelable("creditCardSummaryData", this.creditCardSummaryData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCardSummaryData::class.java)) {
      result.putSerializable("creditCardSummaryData", this.creditCardSummaryData as Serializable)
    } else {
      throw UnsupportedOperationException(CreditCardSummaryData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditCardSummaryFragmentArgs {
      // Sets the class loader so the Bundle can rebuild the parcelled summary class when it reads
      // the value back.
      bundle.classLoader = CreditCardSummaryFragmentArgs::class.java.classLoader
      val __creditCardSummaryData : CreditCardSummaryData?
      if (bundle.containsKey("creditCardSummaryData")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCardSummaryData::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardSummaryData::class.java)) {
          // If a value of another type is stored under this key, the cast throws
          // ClassCastException.
          __creditCardSummaryData = bundle.get("creditCardSummaryData") as CreditCardSummaryData?
        } else {
          throw UnsupportedOperationException(CreditCardSummaryData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__creditCardSummaryData == null) {
          throw IllegalArgumentException("Argument \"creditCardSummaryData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditCardSummaryData\" is missing and does not have an android:defaultValue")
      }
      return CreditCardSummaryFragmentArgs(__creditCardSummaryData)
    }
  }
}
