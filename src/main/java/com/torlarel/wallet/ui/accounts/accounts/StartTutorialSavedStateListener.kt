/*
 * Reads the Boolean saved-state value stored under startTutorial on a back stack entry, using
 * NavigationUtils' useSavedStateValue extension. It starts the spotlight setup through
 * configSpotLight only when that value is true, and null or false does nothing.
 */
package com.torlarel.wallet.ui.accounts.accounts

import androidx.navigation.NavBackStackEntry
import com.torlarel.wallet.utils.NavigationUtils

internal class StartTutorialSavedStateListener(
    private val fragment: AccountsFragment
) : (NavBackStackEntry) -> Unit {
    override fun invoke(entry: NavBackStackEntry) {
        with(NavigationUtils) {
            entry.useSavedStateValue<Boolean>("startTutorial") {
                if (it == true) fragment.configSpotLight()
            }
        }
    }
}
