/*
 * Gives the single navigation action from this screen to the primary account info screen; it
 * carries no arguments, and the class cannot be instantiated.
 */
package com.torlarel.wallet.ui.accounts.details.primary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class MakePrimaryAccountFragmentDirections private constructor() {
    companion object {
        fun actionMakePrimaryAccountFragmentToPrimaryAccountInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_makePrimaryAccountFragment_to_primaryAccountInfoFragment)
    }
}
