/*
 * Base class for the app's screens: it wires each fragment into the shared session-timeout check,
 * the host activity's toolbar, background and bottom navigation, and a lifecycle-guarded set of
 * navigation helpers. Lifecycle callbacks run the timeout check first, and only when no timeout is
 * pending do they run the subclass hooks or install the deep-link handler. Every navigation call
 * is deferred with launchWhenResumed and logs IllegalStateException or IllegalArgumentException
 * instead of crashing. UI and analytics helpers go through the host activity and do nothing when
 * it is not a MainActivity.
 */
package com.torlarel.wallet.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.AlertBottomSheetConfiguration
import com.torlarel.wallet.data.models.BackgroundConfiguration
import com.torlarel.wallet.data.models.BadgeEnum
import com.torlarel.wallet.data.models.CMakeEnum
import com.torlarel.wallet.data.models.DeepLinkEnums
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.ui.custom.CustomToolbar
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.utils.NavigationAnimation
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.TimeoutManager
import com.torlarel.wallet.utils.extensions.showDialog
import euromsg.com.euromobileandroid.EuroMobileManager
import java.util.Locale

/**
 * The layout id goes to the Fragment constructor, so the default onCreateView inflates it and
 * subclasses must not inflate it again.
 */
abstract class BaseFragment(@LayoutRes private val layoutResId: Int) : Fragment(layoutResId) {

    companion object {
        private val logTag: String = BaseFragment::class.java.simpleName
        /**
         * Bundle key for the alert sheet configuration; the alert destination has to read its
         * argument under this same key.
         */
        private const val KEY_ALERT_CONFIG = "config"
    }

    // region variables
    private val onSessionTimeout: () -> Unit = {
        checkTimeout()
    }
    // endregion

    // region fragment life cycle
    override fun onResume() {
        super.onResume()
        // The timeout is checked before anything else, so a screen resumed after a timeout
        // redirects to the splash graph and registers no timeout callback and no deep-link
        // handler.
        if (checkTimeout()) return
        // While the fragment is resumed, a timeout reported to this callback runs the same
        // redirect-and-dialog path as the check above.
        TimeoutManager.registerSessionTimeout(onSessionTimeout)
        checkDeepLink()
    }

    override fun onPause() {
        // Passing null clears the callback, so a paused fragment is no longer called back on
        // timeout.
        TimeoutManager.registerSessionTimeout(null)
        super.onPause()
    }

    open fun initSavedStateListeners() {
    }

    open fun initUi() {
    }

    open fun initObservers() {
    }

    open fun getArgs() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val resNumber = fragmentConfiguration.backgroundConfiguration.windowBackgroundResId
        // The background is set before the timeout check, so the view gets its background even
        // when setup is cut short.
        view.setBackgroundResource(resNumber)
        customizeFragment()
        // On timeout none of the hooks run; otherwise the order is fixed: arguments first, so
        // initUi and initObservers can use them.
        if (checkTimeout()) return
        getArgs()
        initUi()
        initObservers()
        initSavedStateListeners()
    }

    override fun onStop() {
        super.onStop()
        // Hiding progress in onStop keeps a spinner from staying on screen after the fragment
        // leaves.
        hideProgress()
    }
    // endregion

    // region fragment functions
    abstract val fragmentConfiguration: FragmentConfiguration

    private fun customizeFragment() {
        initToolbar(fragmentConfiguration.toolbarConfiguration)
        initBackground(fragmentConfiguration.backgroundConfiguration)
        initBottomNavigation(fragmentConfiguration.isBottomNavigationNeed)
    }

    /**
     * Returns true when a timeout was handled: the graph is reset to the splash navigation and a
     * warning dialog is shown.
     */
    private fun checkTimeout(): Boolean {
        if (TimeoutManager.needToTimeout) {
            navWithClearStack(R.id.splashNavigation)
            activity?.showDialog(
                R.string.warning,
                R.string.timeout_message,
                R.string.ok
            )
            // The flag is cleared after handling, so only the first caller redirects and shows the
            // dialog, and later checks return false.
            TimeoutManager.needToTimeout = false
            return true
        }
        return false
    }

    private fun checkDeepLink() {
        // Each resume replaces the activity's callback, so only the most recently resumed fragment
        // handles new intents.
        getMainActivity()?.onNewIntentCallback = { intent: Intent? ->
            val path: String? = if (intent?.data?.path != null) {
                intent.data?.path
            } else {
                EuroMobileManager.getInstance().getNotification(intent)?.url?.let {
                    val uri = Uri.parse(EuroMobileManager.getInstance().getNotification(intent)?.url)
                    uri.path
                }
            }
            val pathValue = path?.replace("/deeplink/", "")?.lowercase(Locale.ENGLISH)
            val link = DeepLinkEnums.findByValue(pathValue)
            if (link != null) {
                // For example, an intent path "/deeplink/Cards" becomes "cards"; if DeepLinkEnums
                // recognises it, the stack is reset to the accounts graph whatever the link was.
                navWithClearStack(R.id.accountsNavigation)
            }
        }
    }

    open fun showProgress() =
        getMainActivity()?.showProgress()

    open fun hideProgress() =
        getMainActivity()?.hideProgress()

    fun showMessage(
        message: String?,
        status: SlidingTopStatus = SlidingTopStatus.ERROR,
        onceTime: Boolean = false
    ) {
        getMainActivity()?.showMessage(message, status, onceTime)
    }

    fun hideKeyboard() =
        getMainActivity()?.hideKeyboard()

    /**
     * Each ApiError subtype is shown with the default ERROR status; connection and unexpected
     * errors carry a string resource, while server and client errors carry text.
     */
    open fun onFailed(apiError: ApiError) {
        when (apiError) {
            is ApiError.ConnectionError -> {
                showMessage(getString(apiError.errorResId))
            }

            is ApiError.ServerError -> {
                showMessage(apiError.errorDescription)
            }

            is ApiError.ClientError -> {
                showMessage(apiError.error)
            }

            is ApiError.UnexpectedError -> {
                showMessage(getString(apiError.errorResId))
            }
        }
    }
    // endregion

    // region navigation functions
    protected fun navBack() {
        if (checkTimeout()) return
        // launchWhenResumed holds the navigation until the fragment is resumed, so the call is
        // never made in a stopped state.
        lifecycleScope.launchWhenResumed {
            try {
                findNavController().navigateUp()
            } catch (illegalState: IllegalStateException) {
                Log.e(logTag, illegalState.toString())
            } catch (illegalArgument: IllegalArgumentException) {
                Log.e(logTag, illegalArgument.toString())
            }
        }
    }

    protected fun navParentBack() {
        lifecycleScope.launchWhenResumed {
            try {
                // The grandparent is used because the direct parent is taken to be the nav host
                // inside another navigating fragment.
                this@BaseFragment.parentFragment?.parentFragment
                    ?.run {
                        findNavController()?.navigateUp()
                    }
            } catch (illegalState: IllegalStateException) {
                Log.e(logTag, illegalState.toString())
            } catch (illegalArgument: IllegalArgumentException) {
                Log.e(logTag, illegalArgument.toString())
            }
        }
    }

    protected fun navParent(direction: NavDirections, anim: NavigationAnimation = NavigationAnimation.HORIZONTAL) {
        // The grandparent's controller is resolved here, at call time, and passed to nav; if there
        // is no grandparent it is null and nav does nothing.
        nav(direction, anim, this@BaseFragment.parentFragment?.parentFragment?.findNavController())
    }

    fun nav(
        direction: NavDirections,
        anim: NavigationAnimation? = NavigationAnimation.HORIZONTAL,
        navController: NavController? = findNavController()
    ) {
        // The default navController is evaluated when nav is called, before this check runs.
        if (checkTimeout()) return

        if (anim != null) {
            // These options come from the current destination's action with the same id; they are
            // null when that destination has no such action, and NavigationUtils then applies only
            // the animation.
            val options: NavOptions? = navController?.currentDestination?.getAction(direction.actionId)?.navOptions
            lifecycleScope.launchWhenResumed {
                try {
                    val animatedNavOptions = NavigationUtils.getAnimatedNavOptions(options, anim)
                    navController?.navigate(direction, animatedNavOptions)
                } catch (illegalState: IllegalStateException) {
                    Log.e(logTag, illegalState.toString())
                } catch (illegalArgument: IllegalArgumentException) {
                    Log.e(logTag, illegalArgument.toString())
                }
            }
        } else {
            lifecycleScope.launchWhenResumed {
                try {
                    // With no animation, navigate uses whatever options the action itself
                    // declares.
                    navController?.navigate(direction)
                } catch (illegalState: IllegalStateException) {
                    Log.e(logTag, illegalState.toString())
                } catch (illegalArgument: IllegalArgumentException) {
                    Log.e(logTag, illegalArgument.toString())
                }
            }
        }
    }

    protected fun navToAlertBottomSheet(alertBottomSheetConfiguration: AlertBottomSheetConfiguration) {
        if (checkTimeout()) return
        val args = Bundle()
        // The configuration must be Parcelable to go into the Bundle.
        args.putParcelable(KEY_ALERT_CONFIG, alertBottomSheetConfiguration)
        lifecycleScope.launchWhenResumed {
            try {
                findNavController().navigate(R.id.alertNavigation, args)
            } catch (illegalState: IllegalStateException) {
                Log.e(logTag, illegalState.toString())
            } catch (illegalArgument: IllegalArgumentException) {
                Log.e(logTag, illegalArgument.toString())
            }
        }
    }

    fun navWithClearStack(startDestination: Int = R.id.accountsNavigation) {
        try {
            // The graph is inflated through the activity's nav host controller, but setGraph is
            // called on this fragment's controller.
            val controller = findNavController()
            val navHostFragment =
                getMainActivity()?.supportFragmentManager?.findFragmentById(R.id.navHostFragment) as? NavHostFragment
            val navController = navHostFragment?.navController
            val inflater = navController?.navInflater
            val navGraph = inflater?.inflate(R.navigation.main_nav)
            // Setting a new start destination and calling setGraph discards the back stack, so
            // Back cannot return to screens opened before the reset.
            navGraph?.setStartDestination(startDestination)
            navGraph?.let {
                controller.setGraph(it)
            }
        } catch (illegalState: IllegalStateException) {
            Log.e(logTag, illegalState.toString())
        } catch (illegalArgument: IllegalArgumentException) {
            Log.e(logTag, illegalArgument.toString())
        }
    }
    // endregion

    // region activity functions
    fun startAmaniSdk(identificationNumber: String) {
        if (checkTimeout()) return
        (activity as? MainActivity)?.startAmaniSdk(identificationNumber)
    }

    private fun getMainActivity() =
        activity as? MainActivity

    private fun getAppToolbar(): CustomToolbar? =
        getMainActivity()?.getToolbar()

    private fun initBackground(backgroundConfiguration: BackgroundConfiguration) {
        getMainActivity()?.backgroundConfiguration = backgroundConfiguration
    }

    fun initToolbar(toolbarConfiguration: ToolbarConfiguration?) {
        getAppToolbar()?.configure(toolbarConfiguration)
    }

    private fun initBottomNavigation(isBottomNavigationNeed: Boolean) {
        getMainActivity()?.setBottomNavigationVisibility(isBottomNavigationNeed)
    }

    fun sendEvent(eventKey: String, definition: String? = null, params: Bundle? = null, customerToken: String? = null, sum: Double? = null) {
        getMainActivity()?.sendEvent(eventKey, definition, params, customerToken, sum)
    }

    fun addBadge(badgeEnum: BadgeEnum, count: Int? = null) {
        getMainActivity()?.addBadge(badgeEnum, count)
    }

    fun showStarRatingDialog() =
        getMainActivity()?.showStarRatingDialog()

    /**
     * Returns null when the fragment is not attached to a MainActivity.
     */
    fun getApiKey(enum: CMakeEnum) =
        (activity as? MainActivity)?.getApiKey(enum.key)
    // endregion
}
