/*
 * Holds the card token and card type passed to the link result screen and converts them to and
 * from a Bundle. toBundle stores the token as a string and the type as a Parcelable or a
 * Serializable, chosen by checking CardType's class at run time, and fromBundle reverses this
 * while validating each key. Both values are non-null, so fromBundle rejects a missing key and a
 * key holding null alike with IllegalArgumentException.
 */
package com.torlarel.wallet.ui.accounts.cards.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.network.response.users.CardType
import java.io.Serializable

data class LinkCardResultFragmentArgs(
    val cardToken: String,
    val cardType: CardType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardToken", this.cardToken)
        // Because of the branch order, a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
            result.putParcelable("cardType", this.cardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
            result.putSerializable("cardType", this.cardType as Serializable)
        } else {
            // Reached only if CardType implements neither interface, in which case the whole
            // conversion throws.
            throw UnsupportedOperationException(CardType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkCardResultFragmentArgs {
            // The class loader must be set before get so that Parcelable or Serializable values of
            // app classes can be restored.
            bundle.classLoader = LinkCardResultFragmentArgs::class.java.classLoader
            val __cardToken : String?
            if (bundle.containsKey("cardToken")) {
                __cardToken = bundle.getString("cardToken")
                if (__cardToken == null) {
                    throw IllegalArgumentException("Argument \"cardToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardToken\" is missing and does" +
                        " not have an android:defaultValue")
            }
            val __cardType : CardType?
            if (bundle.containsKey("cardType")) {
                // This repeats the capability check from toBundle, and the value is read with the
                // untyped get and then cast, which works for either storage form.
                if (Parcelable::class.java.isAssignableFrom(CardType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardType::class.java)) {
                // Casting to the nullable type lets a stored null pass the cast so the null check
                // below reports it.
                __cardType = bundle.get("cardType") as CardType?
                } else {
                    throw UnsupportedOperationException(CardType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cardType == null) {
                    throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return LinkCardResultFragmentArgs(__cardToken, __cardType)
        }
    }
}
