/*
 * Builds the argument-free navigation action from this screen to the account spinner flow. The
 * private constructor leaves the companion factory as the only entry.
 */
package com.torlarel.wallet.ui.loadbalance.howtoload.bank

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class HowToLoadBankFragmentDirections private constructor() {
    companion object {
        fun actionHowToLoadBankFragmentToAccountSpinnerNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_howToLoadBankFragment_to_accountSpinnerNavigation)
    }
}
