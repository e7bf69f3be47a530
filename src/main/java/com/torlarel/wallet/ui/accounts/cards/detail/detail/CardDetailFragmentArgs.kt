/*
 * Carries the two arguments of the card detail screen, cardToken and cardType, to and from a
 * Bundle. toBundle writes them under fixed keys and fromBundle reads the same keys back, so the
 * two must change together. Reading fails with an exception rather than building args with a
 * missing or null value.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.network.response.users.CardType
import java.io.Serializable

data class CardDetailFragmentArgs(
  val cardToken: String,
  val cardType: CardType
) : NavArgs {
  /**
   * Stores cardType as Parcelable or as Serializable, whichever CardType's class implements,
   * chosen at run time by reflection; if it implements neither, this throws instead of returning a
   * partial bundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardToken", this.cardToken)
    if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
      result.putParcelable("cardType", this.cardType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
      result.putSerializable("cardType", this.cardType as Serializable)
    } else {
      throw UnsupportedOperationException(CardType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardDetailFragmentArgs {
      // Sets the class loader first so that Parcelable values such as cardType can be unmarshalled
      // with this app's classes.
      bundle.setClassLoader(CardDetailFragmentArgs::class.java.classLoader)
      val __cardToken : String?
      if (bundle.containsKey("cardToken")) {
        __cardToken = bundle.getString("cardToken")
        // A key that is present but holds null counts as an error, so a bundle built with
        // putString("cardToken", null) throws here.
        if (__cardToken == null) {
          throw IllegalArgumentException("Argument \"cardToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardToken\" is missing and does not have an android:defaultValue")
      }
      val __cardType : CardType?
      if (bundle.containsKey("cardType")) {
        if (Parcelable::class.java.isAssignableFrom(CardType::class.java) ||
            Serializable::class.java.isAssignableFrom(CardType::class.java)) {
          __cardType = bundle.get("cardType") as CardType?
        } else {
          throw UnsupportedOperationException(CardType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardType == null) {
          throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
      }
      return CardDetailFragmentArgs(__cardToken, __cardType)
    }
  }
}
