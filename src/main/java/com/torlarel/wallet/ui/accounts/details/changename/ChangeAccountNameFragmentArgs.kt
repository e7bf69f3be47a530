/*
 * Wraps the single required navigation argument, an Account, and converts it to and from a Bundle
 * under the key "account". Both directions decide at runtime whether Account is Parcelable or
 * Serializable, and both throw UnsupportedOperationException if it is neither. fromBundle also
 * throws IllegalArgumentException when the key is absent or holds null.
 */
package com.torlarel.wallet.ui.accounts.details.changename

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.network.response.users.Account
import java.io.Serializable

data class ChangeAccountNameFragmentArgs(
    val account: Account
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as a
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
        fun fromBundle(bundle: Bundle): ChangeAccountNameFragmentArgs {
            // Uses this class's loader so the bundle can unmarshal the app's Account type.
            bundle.classLoader = ChangeAccountNameFragmentArgs::class.java.classLoader
            val __account : Account?
            if (bundle.containsKey("account")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    // bundle.get returns the value whichever way it was stored, so one cast covers
                    // both forms.
                    __account = bundle.get("account") as Account?
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key may exist but hold null, which the non-null argument rejects here.
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            return ChangeAccountNameFragmentArgs(__account)
        }
    }
}
