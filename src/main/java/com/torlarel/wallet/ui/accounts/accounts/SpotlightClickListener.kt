/*
 * Routes the spotlight's two buttons to the fragment: next calls onClickedAccountBoxSpotlight and
 * cancel calls interruptSpotlight, and it keeps a strong reference to that fragment.
 */
package com.torlarel.wallet.ui.accounts.accounts

import com.torlarel.wallet.ui.accounts.accounts.tutorial.ISpotlightClickListener

class SpotlightClickListener(
    private val fragment: AccountsFragment
) : ISpotlightClickListener {

    override fun onNextButtonClicked() {
        fragment.onClickedAccountBoxSpotlight()
    }

    override fun onCancelButtonClicked() {
        fragment.interruptSpotlight()
    }
}
