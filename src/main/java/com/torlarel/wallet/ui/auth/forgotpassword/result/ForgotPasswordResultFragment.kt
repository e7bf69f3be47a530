/*
 * Result screen for a successful password reset: it gives BaseResultFragment its icon, title and
 * button text, and sends the primary button to the sign-in navigation graph.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.result

import com.torlarel.wallet.R
import com.torlarel.wallet.ui.base.BaseResultFragment

class ForgotPasswordResultFragment : BaseResultFragment() {

    override val iconResId: Int? get() = R.drawable.ic_result_success
    override val titleResId: Int? get() = R.string.reset_password_successful
    override val primaryButtonTextResId: Int? get() = R.string.sign_in

    override val onPrimaryButtonClicked: () -> Unit = { navigateToLoginFragment() }

    private fun navigateToLoginFragment() {
        nav(ForgotPasswordResultFragmentDirections.actionForgotPasswordResultFragmentToSignInNavigation())
    }
}
