/*
 * Shows a success screen after a card is linked, filling the body text with the selected account's
 * name and asking the activity-scoped MainViewModel to load the accounts. The primary button
 * navigates to the card detail flow using the card token and type received as navigation
 * arguments. When onFailed is invoked, the button is disabled so the user cannot continue.
 */
package com.torlarel.wallet.ui.accounts.cards.result

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.ui.base.BaseResultFragment
import com.torlarel.wallet.ui.main.MainViewModel

class LinkCardResultFragment : BaseResultFragment() {

    private val args: LinkCardResultFragmentArgs by navArgs()

    override val iconResId: Int = R.drawable.ic_result_success
    override val titleResId: Int = R.string.torlarel_card_successfully_added
    override val primaryButtonTextResId: Int = R.string.navigate_to_torlarel_card
    /**
     * The lambda runs only on click, so args are read then and not while the fragment is being
     * constructed.
     */
    override val onPrimaryButtonClicked: () -> Unit = { navToCardDetailNavigation() }

    /**
     * activityViewModels shares this instance with the activity and its other fragments, so
     * selectedAccount is whatever was chosen before this screen opened.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun initUi() {
        super.initUi()
        // With no selected account or a null name, orEmpty yields an empty string, so the format
        // call still gets an argument.
        val torlarelCardName = mainViewModel.selectedAccount?.accountName.orEmpty()
        val text = getString(R.string.you_can_manage_torlarel_card, torlarelCardName)
        setBody(text)
        getAccounts()
    }

    private fun getAccounts() {
        mainViewModel.getAccounts()
    }

    override fun onFailed(apiError: ApiError) {
        super.onFailed(apiError)
        binding.primaryButton.isEnabled = false
    }

    private fun navToCardDetailNavigation() {
        nav(
            LinkCardResultFragmentDirections.actionLinkCardResultFragmentToCardDetailNavigation(
                args.cardToken,
                args.cardType
            )
        )
    }
}
