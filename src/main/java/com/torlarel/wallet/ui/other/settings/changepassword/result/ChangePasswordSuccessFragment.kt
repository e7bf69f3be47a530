/*
 * Shows a success result screen after a password change, supplying the icon, title and button text
 * to its base class. The primary button navigates back.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.result

import com.torlarel.wallet.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordSuccessFragment : Hilt_ChangePasswordSuccessFragment() {

    override val iconResId: Int? = R.drawable.ic_result_success
    override val titleResId: Int? = R.string.password_changed_successfully
    override val primaryButtonTextResId: Int? = R.string.return_to_settings
    /**
     * The method reference lets the base class call the private handler.
     */
    override val onPrimaryButtonClicked: () -> Unit = this::onPrimaryButtonClicked

    private fun onPrimaryButtonClicked() {
        navBack()
    }
}
