/*
 * Shows the payment type list in the base list bottom sheet, then returns the tapped type under
 * SELECTED_PAYMENT_TYPE and closes.
 */
package com.torlarel.wallet.ui.transfers.create.bank.paymenttype

import com.torlarel.wallet.data.network.request.banktransfer.PaymentType
import com.torlarel.wallet.ui.base.BaseDialogListBottomSheet
import com.torlarel.wallet.utils.NavigationUtils

class PaymentTypeSpinnerBottomSheet : BaseDialogListBottomSheet() {

    private val paymentTypeSpinnerAdapter = PaymentTypeSpinnerAdapter(::onAccountClicked)

    override fun initUi() {
        super.initUi()

        // The adapter is set after super.initUi() has run.
        binding.itemsRecyclerView.adapter = paymentTypeSpinnerAdapter
    }

    private fun onAccountClicked(paymentType: PaymentType) {
        // The result is stored before navBack, under the key the receiving screen reads.
        NavigationUtils.setNavigationResult(this, SELECTED_PAYMENT_TYPE, paymentType)
        navBack()
    }

    companion object {
        const val SELECTED_PAYMENT_TYPE = "selected_payment_type"
    }

}
