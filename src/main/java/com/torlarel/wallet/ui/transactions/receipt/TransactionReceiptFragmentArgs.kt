/*
 * Holds the two string arguments for the receipt screen and converts them to and from a Bundle
 * under the keys referenceNo and transactionType. toBundle writes both values, and fromBundle
 * reads them back and rejects any bundle missing either one, so the key names in the two methods
 * must stay identical.
 */
package com.torlarel.wallet.ui.transactions.receipt

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransactionReceiptFragmentArgs(
    val referenceNo: String,
    val transactionType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("referenceNo", referenceNo)
        result.putString("transactionType", transactionType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionReceiptFragmentArgs {
            bundle.classLoader = TransactionReceiptFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("referenceNo")) {
                throw IllegalArgumentException("Required argument \"referenceNo\" is missing and does not have an android:defaultValue")
            }
            // containsKey passes for a key stored with a null value, so this second check catches
            // that case with its own message; transactionType follows the same two steps.
            val referenceNo = bundle.getString("referenceNo") ?: throw IllegalArgumentException("Argument \"referenceNo\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("transactionType")) {
                throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
            }
            val transactionType = bundle.getString("transactionType") ?: throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.")
            return TransactionReceiptFragmentArgs(referenceNo, transactionType)
        }
    }
}
