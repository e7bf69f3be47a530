/*
 * Converts the account details screen's single required Account argument to and from a Bundle.
 * toBundle writes it under the key "account" and fromBundle reads that same key, so both must
 * agree on the key and on the Parcelable-or-Serializable branch.
 */
package com.torlarel.wallet.ui.accounts.details.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.network.response.users.Account
import java.io.Serializable

data class AccountDetailsFragmentArgs(
    val account: Account
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so an Account implementing both is stored as
        // Parcelable. An Account implementing neither throws here rather than at the receiving
        // screen.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.putSerializable("account", this.account as Serializable)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountDetailsFragmentArgs {
            // The class loader is set before reading so a Parcelable Account can be unmarshalled
            // with this app's classes.
            bundle.classLoader = AccountDetailsFragmentArgs::class.java.classLoader
            val __account : Account?
            if (bundle.containsKey("account")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    __account = bundle.get("account") as Account?
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // returned args always hold a non-null account.
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            return AccountDetailsFragmentArgs(__account)
        }
    }
}
