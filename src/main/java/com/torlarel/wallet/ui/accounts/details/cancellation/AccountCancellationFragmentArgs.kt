/*
 * Holds the single required account navigation argument and converts it to and from a Bundle under
 * the key "account". toBundle chooses Parcelable or Serializable storage by checking Account's
 * type at runtime. fromBundle checks the same types when reading and rejects a missing or null
 * value, so callers always get a non-null account.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.network.response.users.Account
import java.io.Serializable

data class AccountCancellationFragmentArgs(
    val account: Account
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // Parcelable.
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
        fun fromBundle(bundle: Bundle): AccountCancellationFragmentArgs {
            // Setting the class loader lets the bundle unmarshal Account, an app class, when it
            // reads the value.
            bundle.setClassLoader(AccountCancellationFragmentArgs::class.java.classLoader)
            val __account : Account?
            if (bundle.containsKey("account")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) || Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    __account = bundle.get("account") as Account?
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, the same as a missing key,
                // which keeps account non-null.
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            return AccountCancellationFragmentArgs(__account)
        }
    }
}
