/*
 * Holds the one action from the order result screen to the purchased PINs graph. The private
 * constructor leaves only the companion factory usable.
 */
package com.torlarel.wallet.ui.payments.epin.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class BrandProductOrderResultFragmentDirections private constructor() {
  companion object {
    fun actionBrandProductOrderResultToPurchasedPinsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_brandProductOrderResult_to_purchasedPinsNavigation)
  }
}
