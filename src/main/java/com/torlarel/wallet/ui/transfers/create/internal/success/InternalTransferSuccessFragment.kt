/*
 * Fills the base result screen with a success icon, a title, a body that embeds the transferred
 * amount from the navigation arguments, and a button that navigates back. Setting up the UI also
 * opens a star rating dialog.
 */
package com.torlarel.wallet.ui.transfers.create.internal.success

import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.base.BaseResultFragment

class InternalTransferSuccessFragment : BaseResultFragment() {

    override val iconResId = R.drawable.ic_result_success

    override val titleResId = R.string.payment_completed

    /**
     * The body is computed on each access, so args are read only when the base class asks for the
     * text.
     */
    override val body: String
        get() = getString(R.string.transfer_successfully_completed, args.transferredAmount)

    override val primaryButtonTextResId = R.string.return_to_home_page

    override val onPrimaryButtonClicked = ::navBackHome

    private val args: InternalTransferSuccessFragmentArgs by navArgs()

    override fun initUi() {
        super.initUi()
        showStarRatingDialog()
    }

    private fun navBackHome() {
        navBack()
    }
}
