/*
 * Shows the failure screen for a credit card balance load. The icon, title, button labels and
 * click handlers are passed to the base fragment through overrides, and the error text arrives as
 * a navigation argument. The primary button goes back to the previous screen with navBack, and the
 * secondary one follows the action to the accounts destination.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.result

import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KFunction

@AndroidEntryPoint
class CreditCardFailureFragment : Hilt_CreditCardFailureFragment() {
    private val args: CreditCardFailureFragmentArgs by navArgs()
    override val iconResId = R.drawable.ic_result_error
    override val titleResId = R.string.error_title
    override val primaryButtonTextResId = R.string.try_again
    override var secondaryButtonTextResId: Int = R.string.return_to_home_page
    override val onPrimaryButtonClicked: () -> Unit = { navToAccountsFragment() }
    override val onSecondaryButtonClicked: () -> Unit = ::onCancelButtonClicked

    private val errorMessage: String get() = args.errorMessage

    /**
     * After the base setup runs, the body text view is filled from the errorMessage navigation
     * argument.
     */
    override fun initUi() {
        super.initUi()
        binding.bodyTextView.setTextAndVisibility(errorMessage)
    }

    private fun navToAccountsFragment() {
        navBack()
    }

    private fun onCancelButtonClicked() {
        nav(CreditCardFailureFragmentDirections.actionNavToAccounts())
    }
}
