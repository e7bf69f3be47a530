/*
 * Shows the email-approved result with a success icon, a title and a primary button label. Its
 * secondary click handler just goes back one step through navBack.
 */
package com.torlarel.wallet.ui.other.email.result

import com.torlarel.wallet.R
import com.torlarel.wallet.ui.base.BaseResultFragment

class EnterEmailVerificationSuccessFragment : BaseResultFragment() {

    override val iconResId = R.drawable.ic_result_success
    override val titleResId = R.string.email_approved_successfully
    override val primaryButtonTextResId = R.string.back_to_settings

    override val onSecondaryButtonClicked: () -> Unit = { navToSettingsFragment() }

    private fun navToSettingsFragment() {
        navBack()
    }
}
