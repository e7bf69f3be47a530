/*
 * Builds the NavDirections for the two actions out of the order-method screen. Each is an
 * ActionOnlyNavDirections that carries an action id and no arguments.
 */
package com.torlarel.wallet.ui.accounts.cards.order.method

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torlarel.wallet.R

/**
 * The private constructor stops instances from being made, so callers use the companion functions.
 */
class CardOrderMethodFragmentDirections private constructor() {
  companion object {
    fun actionCardOrderMethodFragmentToOnlineCardStoresFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardOrderMethodFragment_to_onlineCardStoresFragment)

    fun actionCardOrderMethodFragmentToOfflineCardStoresFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardOrderMethodFragment_to_offlineCardStoresFragment)
  }
}
