/*
 * Holds the single required BankTransfer argument and converts it to and from a Bundle under the
 * key "transfer". toBundle stores it as Parcelable or Serializable, depending on which interface
 * BankTransfer implements. fromBundle reads it back and throws IllegalArgumentException if the key
 * is missing or holds null.
 */
package com.torlarel.wallet.ui.transfers.create.bank.detail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.torlarel.wallet.ui.transfers.create.bank.transfer.BankTransfer

import java.io.Serializable

data class BankTransferDetailFragmentArgs(
    val transfer: BankTransfer
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BankTransfer::class.java)) {
            result.putParcelable("transfer", this.transfer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BankTransfer::class.java)) {
            result.putSerializable("transfer", this.transfer as Serializable)
        } else {
            // Reached at runtime only if BankTransfer implements neither interface.
            throw UnsupportedOperationException(BankTransfer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankTransferDetailFragmentArgs {
            // Sets the class loader so the stored BankTransfer can be rebuilt with this app's
            // classes.
            bundle.setClassLoader(BankTransferDetailFragmentArgs::class.java.classLoader)
            val __transfer : BankTransfer?
            if (bundle.containsKey("transfer")) {
                if (Parcelable::class.java.isAssignableFrom(BankTransfer::class.java) ||
                        Serializable::class.java.isAssignableFrom(BankTransfer::class.java)) {
                    // Cast to a nullable type so a stored null reaches the dedicated check below
                    // instead of failing in the cast.
                    __transfer = bundle.get("transfer") as BankTransfer?
                } else {
                    throw UnsupportedOperationException(BankTransfer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transfer == null) {
                    throw IllegalArgumentException("Argument \"transfer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transfer\" is missing and does not have an android:defaultValue")
            }
            return BankTransferDetailFragmentArgs(__transfer)
        }
    }
}
