/*
 * Builds the navigation actions that leave the splash screen. The onboarding and welcome routes
 * carry no arguments and use ActionOnlyNavDirections. The force-update route carries a
 * ForceUpdateResponse, packed into a Bundle under the key "initData". Callers get directions only
 * through the companion factories, because the constructor is private.
 */
package com.torlarel.wallet.ui.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.locations.ForceUpdateResponse
import java.io.Serializable

class SplashFragmentDirections private constructor() {
    /**
     * As a data class, two of these directions compare equal whenever their initData values are
     * equal.
     */
    private data class ActionSplashFragmentToForceUpdateFragment(val initData: ForceUpdateResponse) : NavDirections {
        override fun getActionId(): Int = R.id.action_splashFragment_to_forceUpdateFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // with putParcelable, and the receiving screen must read it that way.
                if (Parcelable::class.java.isAssignableFrom(ForceUpdateResponse::class.java)) {
                    result.putParcelable("initData", this.initData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ForceUpdateResponse::class.java)) {
                    result.putSerializable("initData", this.initData as Serializable)
                } else {
                    // Thrown only when getArguments runs during navigation, not when the
                    // directions object is created.
                    throw UnsupportedOperationException(ForceUpdateResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionSplashFragmentToOnboardingNavigation(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingNavigation)

        fun actionSplashFragmentToForceUpdateFragment(initData: ForceUpdateResponse): NavDirections = ActionSplashFragmentToForceUpdateFragment(initData)

        fun actionSplashFragmentToWelcomeNavigation(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_welcomeNavigation)
    }
}
