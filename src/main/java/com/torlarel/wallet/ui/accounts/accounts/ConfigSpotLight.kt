package com.torlarel.wallet.ui.accounts.accounts

import com.torlarel.wallet.ui.accounts.accounts.tutorial.TutorialSpotlightManager
import kotlinx.coroutines.delay

// Waits briefly, then shows the account box spotlight on the accounts pager.
internal suspend fun AccountsFragment.startAccountBoxSpotlightDelayed() {
    // delay is cancellable, so a cancelled coroutine never activates or starts the spotlight.
    delay(500)
    TutorialSpotlightManager.isActive = true
    tutorialSpotlightManager?.startAccountBoxSpotlight(
        this,
        binding.accountsViewPager,
        SpotlightClickListener(this)
    )
}
