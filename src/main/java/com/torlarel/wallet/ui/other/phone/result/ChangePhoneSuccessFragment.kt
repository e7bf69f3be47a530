/*
 * Supplies resource IDs for a success result screen's icon, title and button text. Its primary
 * button calls navBack.
 */
package com.torlarel.wallet.ui.other.phone.result

import com.torlarel.wallet.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePhoneSuccessFragment : Hilt_ChangePhoneSuccessFragment() {

    override val iconResId = R.drawable.ic_result_success
    override val titleResId = R.string.phone_number_changed_successfully
    override val primaryButtonTextResId = R.string.return_to_settings
    /**
     * The method reference binds the private handler below, so the base class's click callback
     * runs navBack.
     */
    override val onPrimaryButtonClicked: () -> Unit = ::onPrimaryButtonClicked


    private fun onPrimaryButtonClicked() {
        navBack()
    }
}
