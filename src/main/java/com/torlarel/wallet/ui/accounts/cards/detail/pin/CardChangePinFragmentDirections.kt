/*
 * Builds the navigation action from the change-PIN screen to the repeat-PIN screen. It packs pin
 * and cardToken as strings under those key names, which the target screen must read back.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.pin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

/**
 * With a private constructor, the companion factory is the only way to obtain the action.
 */
class CardChangePinFragmentDirections private constructor() {
    private data class ActionCardChangePinFragmentToCardChangePinRepeatFragment(
        val pin: String,
        val cardToken: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_cardChangePinFragment_to_cardChangePinRepeatFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("pin", this.pin)
            result.putString("cardToken", this.cardToken)
            return result
        }
    }

    companion object {
        /**
         * Returns the private data class typed as NavDirections, so callers see only the action id
         * and the argument bundle.
         */
        fun actionCardChangePinFragmentToCardChangePinRepeatFragment(pin: String, cardToken: String): NavDirections =
            ActionCardChangePinFragmentToCardChangePinRepeatFragment(pin, cardToken)
    }
}
