/*
 * Shows the success result of an external transfer by filling BaseResultFragment's icon, title,
 * button and body slots. The body is formatted with the transferred amount from the navigation
 * arguments. Its one button navigates back.
 */
package com.torlarel.wallet.ui.transfers.create.external.success

import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.base.BaseResultFragment

class ExternalTransferSuccessFragment : BaseResultFragment() {

    /**
     * navArgs reads the arguments lazily on first access, so body works only once arguments exist.
     * A missing amount throws from fromBundle.
     */
    private val args: ExternalTransferSuccessFragmentArgs by navArgs()

    override val iconResId: Int? = R.drawable.ic_result_success
    override val titleResId: Int? = R.string.payment_completed
    override val primaryButtonTextResId: Int? = R.string.return_to_home_page

    override val body: String
        get() = getString(R.string.transfer_successfully_completed, args.transferredAmount)

    override val onPrimaryButtonClicked: () -> Unit
        get() = ::navBackHome

    override fun initUi() {
        super.initUi()

        // Runs after super.initUi so the rating dialog appears over an already built result
        // screen.
        showStarRatingDialog()
    }

    private fun navBackHome() {
        navBack()
    }

}
