/*
 * Builds the navigation actions that leave the account cancellation screen, one to primary account
 * selection and one to the success screen. Each action pairs a resource action id with an
 * AccountCancellationData placed in a Bundle under the key "initData". The action classes and the
 * outer constructor are private, so callers get actions only through the companion factory
 * functions, which return them as NavDirections.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import java.io.Serializable

class AccountCancellationFragmentDirections private constructor() {
    /**
     * As a data class, two actions holding equal initData compare equal.
     */
    private data class ActionAccountCancellationFragmentToSelectPrimaryAccountFragment(
        val initData: AccountCancellationData
    ) : NavDirections {
        /**
         * The navigation controller resolves this id to the action's destination.
         */
        override fun getActionId(): Int = R.id.action_accountCancellationFragment_to_selectPrimaryAccountFragment

        /**
         * AccountCancellationData implements Parcelable, so the first branch runs and the data is
         * stored as a parcelable; the other branches apply only to types that do not.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AccountCancellationData::class.java)) {
                    result.putParcelable("initData", this.initData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountCancellationData::class.java)) {
                    result.putSerializable("initData", this.initData as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountCancellationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionAccountCancellationFragmentToAccountCancellationSuccessFragment(
        val initData: AccountCancellationData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_accountCancellationFragment_to_accountCancellationSuccessFragment

        /**
         * This uses the same packing as the primary account action, so both destinations read
         * initData the same way.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AccountCancellationData::class.java)) {
                    result.putParcelable("initData", this.initData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountCancellationData::class.java)) {
                    result.putSerializable("initData", this.initData as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountCancellationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionAccountCancellationFragmentToSelectPrimaryAccountFragment(initData: AccountCancellationData): NavDirections =
            ActionAccountCancellationFragmentToSelectPrimaryAccountFragment(initData)

        fun actionAccountCancellationFragmentToAccountCancellationSuccessFragment(initData:
                                                                                  AccountCancellationData): NavDirections =
            ActionAccountCancellationFragmentToAccountCancellationSuccessFragment(initData)
    }
}
