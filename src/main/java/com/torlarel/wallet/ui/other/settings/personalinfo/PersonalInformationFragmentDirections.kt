/*
 * Builds the navigation directions that the personal-information screen hands to a NavController.
 * The email-change route carries a boolean argument in a Bundle. The email-entry and phone-number
 * routes carry only an action id. The private constructor means the companion factory functions
 * are the only way to obtain these directions.
 */
package com.torlarel.wallet.ui.other.settings.personalinfo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class PersonalInformationFragmentDirections private constructor() {
    private data class ActionPersonalInformationFragmentToChangeEmailNavigation(
            val isFromKyc: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_personalInformationFragment_to_changeEmailNavigation

        override fun getArguments(): Bundle {
            return Bundle().apply {
                // The flag is stored under the key "isFromKyc". When a caller omits it, the Bundle
                // still holds false rather than lacking the key.
                putBoolean("isFromKyc", this@ActionPersonalInformationFragmentToChangeEmailNavigation.isFromKyc)
            }
        }
    }

    companion object {
        fun actionPersonalInformationFragmentToChangeEmailNavigation(
            isFromKyc: Boolean = false
        ): NavDirections = ActionPersonalInformationFragmentToChangeEmailNavigation(isFromKyc)

        fun actionPersonalInformationFragmentToEnterEmailNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_personalInformationFragment_to_enterEmailNavigation)

        fun actionPersonalInformationFragmentToChangePhoneNumberNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_personalInformationFragment_to_changePhoneNumberNavigation)
    }
}
