/*
 * Carries the dialog's one required argument, a CardSelectModel, to and from a Bundle under the
 * key "cardSelectModel". toBundle and fromBundle choose the storage form by checking at run time
 * whether the class implements Parcelable or Serializable. If it implements neither, they throw
 * UnsupportedOperationException.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.selectcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelectCardBottomSheetDialogArgs(
    val cardSelectModel: CardSelectModel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as a
        // parcelable.
        if (Parcelable::class.java.isAssignableFrom(CardSelectModel::class.java)) {
            result.putParcelable("cardSelectModel", this.cardSelectModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardSelectModel::class.java)) {
            result.putSerializable("cardSelectModel", this.cardSelectModel as Serializable)
        } else {
            throw UnsupportedOperationException(CardSelectModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCardBottomSheetDialogArgs {
            // Setting the class loader lets the bundle rebuild app classes when it unparcels the
            // value.
            bundle.classLoader = SelectCardBottomSheetDialogArgs::class.java.classLoader
            if (bundle.containsKey("cardSelectModel")) {
                val cardSelectModel : CardSelectModel?
                if (Parcelable::class.java.isAssignableFrom(CardSelectModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(CardSelectModel::class.java)) {
                    // The value is cast back to CardSelectModel whichever form it was stored in.
                    cardSelectModel = bundle.get("cardSelectModel") as CardSelectModel?
                } else {
                    throw UnsupportedOperationException(CardSelectModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still rejected, because cardSelectModel
                // is non-null.
                if (cardSelectModel == null) {
                    throw IllegalArgumentException("Argument \"cardSelectModel\" is marked as non-null but was passed a null value.")
                }
                return SelectCardBottomSheetDialogArgs(cardSelectModel)
            } else {
                // A bundle without the key fails here, since the argument has no default to fall
                // back on.
                throw IllegalArgumentException("Required argument \"cardSelectModel\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
