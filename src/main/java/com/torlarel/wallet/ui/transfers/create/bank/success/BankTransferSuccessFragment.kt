/*
 * Result screen after a bank transfer. Its title and body depend on whether a nextWorkingDate
 * argument was passed. With no date, the transfer is described as ongoing. With a date, the date
 * is formatted into a message that depends on having enough balance. The button navigates back,
 * and a star rating dialog opens when the UI starts.
 */
package com.torlarel.wallet.ui.transfers.create.bank.success

import androidx.navigation.fragment.navArgs

import com.torlarel.wallet.R
import com.torlarel.wallet.ui.base.BaseResultFragment

class BankTransferSuccessFragment : BaseResultFragment() {

    private val args: BankTransferSuccessFragmentArgs by navArgs()

    override val iconResId: Int? = R.drawable.ic_result_success

    override val titleResId: Int?
        get() =
            if (args.nextWorkingDate == null) R.string.transfer_is_ongoing
            else R.string.transfer_is_created

    override val body: String
        get() {
            // For example, a nextWorkingDate of "Monday" fills the format argument of
            // transfer_will_happen_enough_balance.
            return if (args.nextWorkingDate == null) getString(R.string.money_will_be_transferred_soon)
                else getString(R.string.transfer_will_happen_enough_balance, args.nextWorkingDate)
        }

    override val primaryButtonTextResId: Int? = R.string.return_to_home_page

    override val onPrimaryButtonClicked: () -> Unit = { navBackHome() }

    override fun initUi() {
        super.initUi()
        showStarRatingDialog()
    }

    private fun navBackHome() {
        navBack()
    }
}
