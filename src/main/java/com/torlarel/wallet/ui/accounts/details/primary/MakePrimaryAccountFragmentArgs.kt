/*
 * Packs and unpacks the one required navigation argument, an Account, to and from a Bundle under
 * the key "account". toBundle and fromBundle must agree on that key and on Account being
 * Parcelable or Serializable; either side throws UnsupportedOperationException if it is neither.
 */
package com.torlarel.wallet.ui.accounts.details.primary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.network.response.users.Account
import java.io.Serializable

data class MakePrimaryAccountFragmentArgs(
    val account: Account
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that is both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.putSerializable("account", this.account as Serializable)
        } else {
            throw UnsupportedOperationException(Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MakePrimaryAccountFragmentArgs {
            // Set before reading so the Account class can be resolved when the bundle is
            // unparceled.
            bundle.classLoader = MakePrimaryAccountFragmentArgs::class.java.classLoader
            if (bundle.containsKey("account")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) || Serializable::class.java.isAssignableFrom(
                        Account::class.java
                    )
                ) {
                    // A present key holding null is rejected like a missing key, both with
                    // IllegalArgumentException, because account is non-null.
                    val account = bundle.get("account") as Account?
                    if (account == null) {
                        throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                    } else {
                        return MakePrimaryAccountFragmentArgs(account)
                    }
                } else {
                    throw UnsupportedOperationException(Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
