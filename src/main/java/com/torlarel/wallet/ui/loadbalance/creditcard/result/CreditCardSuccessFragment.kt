/*
 * Shows the completed credit card balance load. The icon, title, primary button label and handler
 * are passed to the base fragment, and the body text is built from the amount argument. The single
 * button calls navBack.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.result

import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreditCardSuccessFragment : Hilt_CreditCardSuccessFragment() {
    private val args: CreditCardSuccessFragmentArgs by navArgs()
    override val iconResId = R.drawable.ic_result_success
    override val titleResId = R.string.payment_completed
    override val primaryButtonTextResId = R.string.return_to_home_page
    override val onPrimaryButtonClicked: () -> Unit = { navToAccountsFragment() }

    private val amount: String get() = args.amount

    override fun initUi() {
        super.initUi()
        // The amount string is inserted into a formatted string resource, and the result goes to
        // setBody.
        getString(R.string.formatted_balance_loading_successfully_performed, amount).let {
            setBody(it)
        }
    }

    private fun navToAccountsFragment() {
        navBack()
    }
}
