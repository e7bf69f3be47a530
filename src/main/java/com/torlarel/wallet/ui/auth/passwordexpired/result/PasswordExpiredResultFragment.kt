/*
 * Configures a success result screen for a changed password, handing its icon, title and button
 * label to the generated Hilt base class as resource ids, with a primary button that routes to the
 * accounts graph.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.result

import com.torlarel.wallet.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordExpiredResultFragment : Hilt_PasswordExpiredResultFragment() {

    override val iconResId: Int = R.drawable.ic_result_success
    override val titleResId: Int = R.string.password_changed
    override val primaryButtonTextResId: Int = R.string.go_to_home_page
    override val onPrimaryButtonClicked: () -> Unit = this::navigateToLoginFragment

    private fun navigateToLoginFragment() {
        val directions = PasswordExpiredResultFragmentDirections.actionPasswordExpiredResultFragmentToAccountsNav()
        nav(directions)
    }
}
