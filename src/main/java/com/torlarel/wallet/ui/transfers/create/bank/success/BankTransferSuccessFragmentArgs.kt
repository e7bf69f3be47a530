/*
 * Holds the optional nextWorkingDate navigation argument and converts it to and from a Bundle
 * under the key "nextWorkingDate".
 */
package com.torlarel.wallet.ui.transfers.create.bank.success

import android.os.Bundle

import androidx.navigation.NavArgs

data class BankTransferSuccessFragmentArgs(
        val nextWorkingDate: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null date is still written, so the key is present and fromBundle reads null back.
        result.putString("nextWorkingDate", this.nextWorkingDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankTransferSuccessFragmentArgs {
            bundle.classLoader = BankTransferSuccessFragmentArgs::class.java.classLoader
            val __nextWorkingDate : String?
            if (bundle.containsKey("nextWorkingDate")) {
                __nextWorkingDate = bundle.getString("nextWorkingDate")
            } else {
                __nextWorkingDate = null
            }
            return BankTransferSuccessFragmentArgs(__nextWorkingDate)
        }
    }
}
