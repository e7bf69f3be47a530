/*
 * Holds the single argument this screen needs, the confirmation token, and converts it to and from
 * a Bundle stored under the key confirmationToken.
 */
package com.torlarel.wallet.ui.other.phone.enter

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePhoneEnterFragmentArgs(
    val confirmationToken: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("confirmationToken", this.confirmationToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePhoneEnterFragmentArgs {
            // Setting the class loader first lets the bundle unpack values whose classes come from
            // the app.
            bundle.setClassLoader(ChangePhoneEnterFragmentArgs::class.java.classLoader)
            val __confirmationToken : String?
            if (bundle.containsKey("confirmationToken")) {
                __confirmationToken = bundle.getString("confirmationToken")
                if (__confirmationToken == null) {
                    throw IllegalArgumentException("Argument \"confirmationToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmationToken\" is missing and does not have an android:defaultValue")
            }
            return ChangePhoneEnterFragmentArgs(__confirmationToken)
        }
    }
}
