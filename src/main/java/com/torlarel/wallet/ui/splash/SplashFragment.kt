/*
 * Splash screen that resets session state on each resume and then decides where to go next.
 * onResume stores the system access token, calls clear on the activity-scoped MainViewModel,
 * clears the stored token, switches Countly to temporary ID mode and marks the session inactive.
 * It then makes sure a user record and a device ID exist, and requests a force-update check. The
 * observer registered in initObservers receives the result. A required update opens the
 * force-update screen, while no required update or any failure falls through to checkForward,
 * which picks onboarding or welcome from the saved user's contact details.
 */
package com.torlarel.wallet.ui.splash

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.BackgroundConfiguration
import com.torlarel.wallet.data.models.CMakeEnum
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.locations.ForceUpdateRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.locations.ForceUpdateResponse
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.TimeoutManager
import com.torlarel.wallet.utils.extensions.getVersionName
import com.torlarel.wallet.utils.extensions.lifecycleActivity
import dagger.hilt.android.AndroidEntryPoint
import ly.count.android.sdk.Countly

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash) {

    companion object {
        private const val DEVICE_TYPE = "ANDROID"
    }

    private val splashViewModel: SplashViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val backgroundConfiguration = BackgroundConfiguration.BackgroundConfigurationDark()
    override val fragmentConfiguration: FragmentConfiguration = FragmentConfiguration(
        backgroundConfiguration = backgroundConfiguration
    )

    override fun onResume() {
        super.onResume()
        saveSysAccessToken()
        mainViewModel.clear()
        splashViewModel.clearToken()
        Countly.sharedInstance().enableTemporaryIdMode()
        TimeoutManager.setSessionStatus(false)
        configUserPreference()
        checkDeviceId()
        // Runs last because its result triggers navigation, and checkForward reads the user that
        // configUserPreference saved above.
        checkForceUpdate()
    }

    /**
     * The cast assumes the host activity is MainActivity; any other host throws ClassCastException
     * here.
     */
    private fun saveSysAccessToken() {
        splashViewModel.saveSysAccessToken(
            (lifecycleActivity as MainActivity).getApiKey(
                CMakeEnum.SYS_ACCESS_TOKEN.key
            )
        )
    }

    override fun initObservers() {
        splashViewModel.checkForceUpdateResult.observe(
            viewLifecycleOwner, checkForceUpdateObserver
        )
    }

    private fun checkForceUpdate() {
        val version = context?.getVersionName() ?: ""
        val request = ForceUpdateRequest(
            deviceType = DEVICE_TYPE,
            currentVersion = version
        )
        this.splashViewModel.checkForceUpdate(request)
    }

    private val checkForceUpdateObserver = Observer<Resource<ForceUpdateResponse>> {
        it.use(::onCheckForceUpdateSuccess, ::onFailed)
    }

    internal fun onCheckForceUpdateSuccess(response: ForceUpdateResponse) {
        // Both flags must be true. For example, hasNewVersion true with forceUpdate false still
        // continues through checkForward.
        if (response.hasNewVersion && response.forceUpdate) {
            navToForceUpdateFragment(response)
        } else {
            checkForward()
        }
    }

    /**
     * A failed update check does not block the user; navigation proceeds as if no update were
     * required.
     */
    override fun onFailed(apiError: ApiError) {
        checkForward()
    }

    private fun configUserPreference() {
        val user = splashViewModel.getUser() ?: User(firstOpenApp = true)
        splashViewModel.saveUser(user)
    }

    private fun checkForward() {
        val user = splashViewModel.getUser()
        // Onboarding is chosen only when email and GSM number are both null or blank, which
        // includes the case where no user is stored; either one being present leads to welcome.
        if (user?.email.isNullOrBlank() && user?.gsmNumber.isNullOrBlank()) {
            navToOnboarding()
        } else {
            navToWelcome()
        }
    }

    private fun checkDeviceId() {
        // A device ID is set only when none is stored, so an existing ID is kept across resumes.
        if (splashViewModel.getDeviceId().isEmpty()) {
            splashViewModel.setDeviceId(requireContext())
        }
    }

    private fun navToWelcome() {
        nav(SplashFragmentDirections.actionSplashFragmentToWelcomeNavigation())
    }

    private fun navToOnboarding() {
        nav(SplashFragmentDirections.actionSplashFragmentToOnboardingNavigation())
    }

    private fun navToForceUpdateFragment(response: ForceUpdateResponse) {
        // The analytics event is sent before navigating, with the response passed on to the
        // force-update screen.
        sendEvent(Events.FORCE_UPDATE.key, Events.FORCE_UPDATE.definition)
        nav(SplashFragmentDirections.actionSplashFragmentToForceUpdateFragment(response))
    }

}
