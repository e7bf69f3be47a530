/*
 * Success screen shown after a bill is paid; it fills in the icon, title and button texts and
 * handlers that its parent screen lays out. The bill data comes from navigation arguments and is
 * read again on each access. On setup, the "save payment" button is hidden when the flow came from
 * registered bills, and a star rating dialog is shown. The secondary button passes the same data
 * on to bill registration.
 */
package com.torlarel.wallet.ui.payments.billing.result

import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.payments.billing.register.RegisterBillInitData
import com.torlarel.wallet.utils.extensions.hide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillPaymentSuccessResultFragment :
    Hilt_BillPaymentSuccessResultFragment() {

    /**
     * Parsed lazily from the fragment's arguments on first use, so a missing or null initData
     * throws there.
     */
    private val args by navArgs<BillPaymentSuccessResultFragmentArgs>()

    private val registerBillInitData: RegisterBillInitData
        get() = args.initData

    override val iconResId: Int = R.drawable.ic_result_success
    override val titleResId: Int = R.string.your_bill_has_been_paid_successfully

    override val primaryButtonTextResId: Int = R.string.go_to_home_page
    override val onPrimaryButtonClicked: () -> Unit = ::onPrimaryButtonClicked

    override val secondaryButtonTextResId: Int = R.string.save_payment
    override val onSecondaryButtonClicked: () -> Unit = ::onSecondaryButtonClicked

    override fun initUi() {
        super.initUi()
        with(binding) {
            // The rating dialog below is shown in both cases; only the button's visibility depends
            // on this flag.
            if (registerBillInitData.fromRegisteredBillsFragment)
                secondaryButton.hide()
            showStarRatingDialog()
        }
    }

    private fun onPrimaryButtonClicked() {
        navBack()
    }

    private fun onSecondaryButtonClicked() {
        // Hands the unchanged bill data to the register screen so it can save this payment.
        nav(
            BillPaymentSuccessResultFragmentDirections
                .actionBillPaymentSuccessResultFragmentToRegisterBillFragment(registerBillInitData),
        )
    }
}
