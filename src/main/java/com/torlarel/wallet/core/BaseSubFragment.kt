/*
 * Base for fragments nested inside a parent fragment that owns navigation. It forwards progress,
 * messages, keyboard and analytics calls to the host when that host is a MainActivity.
 * onViewCreated runs the hooks in a fixed order: getArgs, initUi, initObservers, then
 * initSavedStateListeners. Subclasses can therefore rely on arguments being read before the UI is
 * set up. Navigation uses the parent fragments' controllers, and navigation exceptions are printed
 * rather than thrown.
 */
package com.torlarel.wallet.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.utils.NavigationAnimation
import com.torlarel.wallet.utils.extensions.lifecycleActivity

abstract class BaseSubFragment(private val layoutResId: Int) : Fragment(layoutResId) {

    /**
     * Null when the host is not a MainActivity, which turns every forwarding call below into a
     * no-op.
     */
    private val mainActivity: MainActivity?
        get() = lifecycleActivity as? MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        initUi()
        initObservers()
        initSavedStateListeners()
    }

    open fun getArgs() = Unit
    open fun initSavedStateListeners() = Unit
    open fun initObservers() = Unit
    open fun initUi() = Unit

    /**
     * Navigates up on the grandparent fragment's controller, and does nothing if either parent
     * level is missing.
     */
    protected fun navBack() {
        try {
            parentFragment?.parentFragment?.findNavController()?.navigateUp()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Works only when the direct parent is a BaseFragment, which navigates with its own
     * controller; for any other parent the call is ignored.
     */
    protected fun nav(
        direction: NavDirections,
        anim: NavigationAnimation = NavigationAnimation.HORIZONTAL
    ) {
        (parentFragment as? BaseFragment)?.let { fragment ->
            try {
                fragment.nav(direction, anim, fragment.findNavController())
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    open fun showProgress() = mainActivity?.showProgress()

    open fun hideProgress() = mainActivity?.hideProgress()

    fun showMessage(error: String?, status: SlidingTopStatus = SlidingTopStatus.ERROR) {
        mainActivity?.showMessage(error, status)
    }

    fun hideKeyboard() = mainActivity?.hideKeyboard()

    /**
     * Client and server errors show their text from the server, while connection and unexpected
     * errors show a string resource.
     */
    open fun onFailed(apiError: ApiError) {
        when (apiError) {
            is ApiError.ClientError -> showMessage(apiError.error)
            is ApiError.ConnectionError -> showMessage(getString(apiError.errorResId))
            is ApiError.ServerError -> showMessage(apiError.errorDescription)
            is ApiError.UnexpectedError -> showMessage(getString(apiError.errorResId))
        }
    }

    fun sendEvent(eventKey: String, definition: String? = null, params: Bundle? = null, customerToken: String? = null, sum: Double? = null) {
        mainActivity?.sendEvent(eventKey, definition, params, customerToken, sum)
    }

}
