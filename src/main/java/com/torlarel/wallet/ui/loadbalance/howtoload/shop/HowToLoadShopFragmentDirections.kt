/*
 * Provides the argument-free navigation action from the shop screen to the account spinner graph,
 * identified only by its action id.
 */
package com.torlarel.wallet.ui.loadbalance.howtoload.shop

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class HowToLoadShopFragmentDirections private constructor() {
  companion object {
    fun actionHowToLoadShopFragmentToAccountSpinnerNavigation(): NavDirections = ActionOnlyNavDirections(R.id.action_howToLoadShopFragment_to_accountSpinnerNavigation)
  }
}
