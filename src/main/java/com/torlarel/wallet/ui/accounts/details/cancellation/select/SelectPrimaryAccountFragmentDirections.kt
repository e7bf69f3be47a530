/*
 * Builds the navigation action from the primary-account selection screen to the cancellation
 * success screen. The companion factory wraps initData in a private NavDirections. Its action id
 * names that route, and its argument bundle carries initData under the key "initData", the same
 * key that AccountCancellationSuccessFragmentArgs.fromBundle reads.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation.select

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.torlarel.wallet.R
import com.torlarel.wallet.ui.accounts.details.cancellation.AccountCancellationData

import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class SelectPrimaryAccountFragmentDirections private constructor() {
    private data class ActionSelectPrimaryAccountFragmentToAccountCancellationSuccessFragment(
        val initData: AccountCancellationData
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_selectPrimaryAccountFragment_to_accountCancellationSuccessFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is chosen over Serializable, as in
                // AccountCancellationSuccessFragmentArgs.toBundle. A type that is neither throws
                // here, when navigation asks for the arguments.
                if (Parcelable::class.java.isAssignableFrom(AccountCancellationData::class.java)) {
                    result.putParcelable("initData", this.initData as Parcelable)
                } else if (
                    Serializable::class.java.isAssignableFrom(AccountCancellationData::class.java)
                ) {
                    result.putSerializable("initData", this.initData as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountCancellationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionSelectPrimaryAccountFragmentToAccountCancellationSuccessFragment(
            initData: AccountCancellationData
        ): NavDirections =
                ActionSelectPrimaryAccountFragmentToAccountCancellationSuccessFragment(initData)
    }
}
