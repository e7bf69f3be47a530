/*
 * Exposes the single navigation action from the cancellation screen to its success screen. The
 * private constructor leaves the companion function as the only way to get it.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.cancellation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class CardCancellationFragmentDirections private constructor() {
    companion object {
        fun actionCardCancellationFragmentToCardCancellationSuccessFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_cardCancellationFragment_to_cardCancellationSuccessFragment)
    }
}
