/*
 * Shows the result screen after an account is created, filling the base result layout with a
 * success icon, a title, a body and two buttons. The primary button records an event and opens the
 * load-balance flow for the new account. The secondary button goes back.
 */
package com.torlarel.wallet.ui.accounts.create.success

import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.ui.base.BaseResultFragment

class CreateAccountSuccessFragment : BaseResultFragment() {
    override val iconResId: Int? = R.drawable.ic_result_success
    override val titleResId: Int? = R.string.your_torlarel_account_created
    override val primaryButtonTextResId: Int? = R.string.add_money_now
    override val onPrimaryButtonClicked: (() -> Unit) = { navToAddMoneyFragment() }
    override val secondaryButtonTextResId: Int? = R.string.return_to_home_page
    override val onSecondaryButtonClicked: (() -> Unit) = { navToAccountsFragment() }

    private val args: CreateAccountSuccessFragmentArgs by navArgs()
    /**
     * The navigation arguments are resolved lazily, so the account number is first read when the
     * add-money button is pressed, and a missing argument throws at that point.
     */
    private val accountNumber: String
        get() = args.accountNumber

    override fun initUi() {
        super.initUi()
        // The body text is a fixed string and does not include the account number.
        setBody(getString(R.string.your_new_torlarel_account_created))
    }

    private fun navToAccountsFragment() {
        navBack()
    }

    private fun navToAddMoneyFragment() {
        // The event is sent before navigating, so it is recorded even if the navigation call
        // throws.
        sendEvent(eventKey = Events.SIMDIY_POP.key, definition = Events.SIMDIY_POP.definition)
        nav(CreateAccountSuccessFragmentDirections.actionCreateAccountSuccessFragmentToLoadBalanceNavigation(accountNumber))
    }
}
