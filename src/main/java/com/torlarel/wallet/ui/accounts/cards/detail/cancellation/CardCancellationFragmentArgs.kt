/*
 * Wraps CardCancellationData as the one required "data" argument of the cancellation screen and
 * converts it to and from a Bundle. toBundle stores it under "data" as Parcelable or Serializable,
 * depending on which interface the type implements. fromBundle reads it back and rejects a missing
 * key or a null value with IllegalArgumentException, so a built instance always holds data.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CardCancellationFragmentArgs(
    val data: CardCancellationData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // CardCancellationData implements Parcelable, so this branch is the one taken. The other
        // branches cover types that implement only Serializable or neither.
        if (Parcelable::class.java.isAssignableFrom(CardCancellationData::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardCancellationData::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(CardCancellationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardCancellationFragmentArgs {
            // Sets the class loader so the Bundle can unparcel CardCancellationData with the app's
            // own classes.
            bundle.classLoader = CardCancellationFragmentArgs::class.java.classLoader
            val __data : CardCancellationData?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(CardCancellationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardCancellationData::class.java)) {
                    __data = bundle.get("data") as CardCancellationData?
                } else {
                    throw UnsupportedOperationException(CardCancellationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing one,
                // because data is non-null.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return CardCancellationFragmentArgs(__data)
        }
    }
}
