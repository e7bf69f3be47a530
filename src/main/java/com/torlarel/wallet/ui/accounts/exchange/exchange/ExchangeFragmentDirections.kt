/*
 * Builds the navigation actions that leave the exchange screen. One goes to the exchange detail
 * screen and carries an ExchangeDetail. The other goes to the account spinner graph and carries no
 * arguments. Each companion function returns a NavDirections, which pairs a resource action id
 * with the argument bundle for that move.
 */
package com.torlarel.wallet.ui.accounts.exchange.exchange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.accounts.exchange.detail.ExchangeDetail
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class ExchangeFragmentDirections private constructor() {
    /**
     * Because this is a data class, two actions holding equal ExchangeDetail values compare as
     * equal.
     */
    private data class ActionExchangeFragmentToExchangeDetailFragment(val exchangeDetail: ExchangeDetail) : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_exchangeFragment_to_exchangeDetailFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The choice of how to store the detail depends on ExchangeDetail's declared type,
            // with Parcelable tried before Serializable. The value always goes under the key
            // "exchangeDetail".
            if (Parcelable::class.java.isAssignableFrom(ExchangeDetail::class.java)) {
                result.putParcelable("exchangeDetail", this.exchangeDetail as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExchangeDetail::class.java)) {
                result.putSerializable("exchangeDetail", this.exchangeDetail as Serializable)
            } else {
                throw UnsupportedOperationException(ExchangeDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionExchangeFragmentToExchangeDetailFragment(exchangeDetail: ExchangeDetail): NavDirections {
            return ActionExchangeFragmentToExchangeDetailFragment(exchangeDetail)
        }

        fun actionExchangeFragmentToAccountSpinnerNavigation(): NavDirections {
            // ActionOnlyNavDirections supplies an empty argument bundle, so the target receives
            // only the action id.
            return ActionOnlyNavDirections(R.id.action_exchangeFragment_to_accountSpinnerNavigation)
        }
    }
}
