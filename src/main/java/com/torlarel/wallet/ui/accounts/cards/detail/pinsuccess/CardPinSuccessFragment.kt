/*
 * Shows the result screen after a card PIN change succeeds, with a success icon, a title and one
 * button that pops the back stack.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.pinsuccess

import com.torlarel.wallet.R
import com.torlarel.wallet.ui.base.BaseResultFragment

class CardPinSuccessFragment : BaseResultFragment() {
    override val iconResId: Int? = R.drawable.ic_result_success
    override val titleResId: Int? = R.string.card_pin_changed_successfully
    override val primaryButtonTextResId: Int? = R.string.return_to_home_page
    override val onPrimaryButtonClicked: () -> Unit = { navToAccountsFragment() }

    /**
     * Only navigates back, so the screen reached depends on what is on the back stack.
     */
    private fun navToAccountsFragment() = navBack()

}
