/*
 * Converts the single required cards string between a navigation Bundle and a typed args object.
 * toBundle writes the string under the "cards" key, and fromBundle reads it back from there.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.edit

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditCardsBottomSheetDialogArgs(
    val cards: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cards", this.cards)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditCardsBottomSheetDialogArgs {
            // The Bundle's class loader is set before anything is read from it.
            bundle.classLoader = EditCardsBottomSheetDialogArgs::class.java.classLoader
            val __cards : String?
            if (bundle.containsKey("cards")) {
                __cards = bundle.getString("cards")
                if (__cards == null) {
                    throw IllegalArgumentException("Argument \"cards\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cards\" is missing and does not have an android:defaultValue")
            }
            return EditCardsBottomSheetDialogArgs(__cards)
        }
    }
}
