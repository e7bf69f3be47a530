/*
 * Defines the screen shown once a card is cancelled: it hands BaseResultFragment a success icon, a
 * title and the primary button text, and makes that button call navBack.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.cancellation.success

import com.torlarel.wallet.R
import com.torlarel.wallet.ui.base.BaseResultFragment

class CardCancellationSuccessFragment : BaseResultFragment() {

    override val iconResId: Int?
        get() = R.drawable.ic_result_success

    override val titleResId: Int?
        get() = R.string.your_card_cancelled

    override val primaryButtonTextResId: Int?
        get() = R.string.return_to_home_page

    override val onPrimaryButtonClicked: () -> Unit = { navToAccountsFragment() }

    private fun navToAccountsFragment() {
        navBack()
    }

}
