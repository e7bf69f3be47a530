/*
 * Shows the success screen after the email is verified, with icon, title and primary button text
 * for BaseResultFragment. The secondary button handler only calls navBack.
 */
package com.torlarel.wallet.ui.other.email.result

import com.torlarel.wallet.R
import com.torlarel.wallet.ui.base.BaseResultFragment

class ChangeEmailVerificationSuccessFragment : BaseResultFragment() {

    override val iconResId = R.drawable.ic_result_success
    override val titleResId = R.string.email_approved_successfully
    override val primaryButtonTextResId = R.string.back_to_settings
    override val onSecondaryButtonClicked = { navToSettingsFragment() }

    private fun navToSettingsFragment() {
        navBack()
    }
}
