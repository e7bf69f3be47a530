/*
 * Success screen for a brand product order. It fills in the icon, title, and the two button labels
 * and handlers that BaseResultFragment declares, and asks for a star rating during setup.
 */
package com.torlarel.wallet.ui.payments.epin.result

import com.torlarel.wallet.R
import com.torlarel.wallet.ui.base.BaseResultFragment

class BrandProductOrderResultFragment: BaseResultFragment() {

    override val iconResId = R.drawable.ic_result_success
    override val titleResId = R.string.purchase_successfully_was_carried_out
    override val primaryButtonTextResId = R.string.game_codes_i_purchased
    /**
     * These are bound to the private handlers below. The primary button opens purchased PINs, and
     * the secondary button goes back.
     */
    override val onPrimaryButtonClicked: () -> Unit = this::onPrimaryButtonClicked
    override val secondaryButtonTextResId = R.string.go_to_home_page
    override val onSecondaryButtonClicked: () -> Unit = this::onSecondaryButtonClicked

    override fun initUi() {
        super.initUi()
        // Rating prompt runs after the base setup.
        showStarRatingDialog()
    }

    private fun onPrimaryButtonClicked() {
        nav(BrandProductOrderResultFragmentDirections.actionBrandProductOrderResultToPurchasedPinsNavigation())
    }

    private fun onSecondaryButtonClicked() {
        navBack()
    }
}
