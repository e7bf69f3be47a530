/*
 * Supplies the NavDirections for the two navigation actions leaving the transfer details screen,
 * toward the account spinner bottom sheet and the order result screen; neither action carries
 * arguments.
 */
package com.torlarel.wallet.ui.payments.epin.transferdetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class BrandProductTransferDetailsFragmentDirections private constructor() {
    companion object {
        fun actionBrandProductTransferDetailsFragmentToAccountSpinnerBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_brandProductTransferDetailsFragment_to_accountSpinnerBottomSheet)

        fun actionBrandProductTransferDetailsFragmentToBrandProductOrderResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_brandProductTransferDetailsFragment_to_brandProductOrderResultFragment)
    }
}
