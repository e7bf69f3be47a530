/*
 * Success screen shown after a bill is registered. It supplies only the icon, title and home
 * button to BaseResultFragment, and its primary button calls navBack.
 */
package com.torlarel.wallet.ui.payments.billing.result

import com.torlarel.wallet.R
import com.torlarel.wallet.ui.base.BaseResultFragment
import com.torlarel.wallet.utils.extensions.hide

class RegisterBillResultFragment : BaseResultFragment() {

    override val iconResId = R.drawable.ic_result_success
    override val titleResId: Int = R.string.register_bill_success_result_message

    override val primaryButtonTextResId: Int = R.string.go_to_home_page
    override val onPrimaryButtonClicked: () -> Unit = ::onPrimaryButtonClicked

    override fun initUi() {
        super.initUi()
        with(binding) {
            // No secondary text or handler is set here, so the button is always hidden.
            secondaryButton.hide()
        }
    }

    private fun onPrimaryButtonClicked() {
        navBack()
    }
}
