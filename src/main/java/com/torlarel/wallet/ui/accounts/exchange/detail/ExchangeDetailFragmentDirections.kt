/*
 * Gives the exchange detail screen a typed navigation action to the exchange success screen,
 * carrying one ExchangeType. The holder's constructor and the action class are private, so the
 * companion factory is the only way to build the action. A navigation call reads the action id and
 * the argument bundle from the returned NavDirections.
 */
package com.torlarel.wallet.ui.accounts.exchange.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.cards.ExchangeType
import java.io.Serializable

class ExchangeDetailFragmentDirections private constructor() {
    private data class ActionExchangeDetailFragmentToExchangeSuccessFragment(
        val exchangeType: ExchangeType
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_exchangeDetailFragment_to_exchangeSuccessFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable wins over Serializable, and the receiving side has to read the same
                // "exchangeType" key.
                if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
                    result.putParcelable("exchangeType", this.exchangeType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
                    result.putSerializable("exchangeType", this.exchangeType as Serializable)
                } else {
                    // Thrown each time getArguments runs, not when the action is created.
                    throw UnsupportedOperationException(ExchangeType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Callers get only the NavDirections interface, so they see just the action id and the
         * arguments.
         */
        fun actionExchangeDetailFragmentToExchangeSuccessFragment(exchangeType: ExchangeType): NavDirections = ActionExchangeDetailFragmentToExchangeSuccessFragment(exchangeType)
    }
}
