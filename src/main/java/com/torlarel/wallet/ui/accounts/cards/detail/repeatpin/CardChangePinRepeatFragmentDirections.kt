/*
 * Gives the repeat-PIN screen its only navigation action, to the PIN success screen; the private
 * constructor leaves the companion as the only entry point.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.repeatpin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class CardChangePinRepeatFragmentDirections private constructor() {
  companion object {
    fun actionCardChangePinRepeatFragmentToCardPinSuccessFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cardChangePinRepeatFragment_to_cardPinSuccessFragment)
  }
}
