/*
 * Provides a bottom-sheet dialog base that inflates a subclass-chosen layout and runs setup hooks
 * in a fixed order once the view exists: arguments, UI, observers, then saved-state listeners. On
 * start it finds the sheet container inside the dialog, clears its background and opens it fully
 * expanded. Full-page sheets are also resized to a share of the screen height. Progress and
 * messages go to the host activity only when it is a MainActivity, and navigation goes through the
 * fragment's nav controller.
 */
package com.torlarel.wallet.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.AlertBottomSheetConfiguration
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.utils.extensions.lifecycleActivity

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    private val mainActivity: MainActivity?
        get() = lifecycleActivity as? MainActivity

    open val isFullPage = false

    abstract val layoutResId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read first so the later hooks can rely on them.
        getArgs()
        initUi()
        initObservers()
        initSavedStateListeners()
    }

    open fun getArgs() = Unit

    open fun initUi() = Unit

    open fun initObservers() = Unit

    open fun initSavedStateListeners() = Unit

    override fun onStart() {
        super.onStart()

        // If the dialog or its sheet container is missing, the sheet gets no styling or sizing.
        dialog?.let { dialogInterface ->
            val bottomSheet = dialogInterface.findViewById<View?>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)

                val behavior = BottomSheetBehavior.from(bottomSheet)
                // With collapsing skipped, the sheet opens fully, and dragging it down hides it
                // instead of stopping at a peek height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                if (isFullPage) {
                    // The cast throws if the container is not a FrameLayout.
                    makeBottomSheetFullPage(bottomSheet as FrameLayout)
                }
            }
        }
    }

    /**
     * Client and server errors carry ready text, while connection and unexpected errors carry a
     * string resource that is resolved here; all are shown with the default ERROR status.
     */
    open fun onFailed(apiError: ApiError) {
        when (apiError) {
            is ApiError.ClientError -> {
                showMessage(apiError.error)
            }
            is ApiError.ConnectionError -> {
                showMessage(getString(apiError.errorResId))
            }
            is ApiError.ServerError -> {
                showMessage(apiError.errorDescription)
            }
            is ApiError.UnexpectedError -> {
                showMessage(getString(apiError.errorResId))
            }
        }
    }

    /**
     * Both calls do nothing and return null when the host is not a MainActivity.
     */
    fun showProgress() = mainActivity?.showProgress()

    fun hideProgress() = mainActivity?.hideProgress()

    fun showMessage(error: String?, status: SlidingTopStatus = SlidingTopStatus.ERROR) {
        mainActivity?.showMessage(error, status)
    }

    private fun makeBottomSheetFullPage(bottomSheetLayout: FrameLayout) {
        val metrics = lifecycleActivity?.resources?.displayMetrics
        // On a 2000-pixel-tall display this gives 2000 * 0.92 = 1840 pixels, with toInt dropping
        // any fraction.
        val height = metrics?.let { (it.heightPixels * FULL_PAGE_RATIO).toInt() }
        // Layout is requested only when the height actually changes, so later onStart calls do not
        // relayout.
        if (height != null && bottomSheetLayout.layoutParams.height != height) {
            bottomSheetLayout.layoutParams.height = height
            bottomSheetLayout.requestLayout()
        }
    }

    protected fun nav(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    fun navBack() {
        findNavController().navigateUp()
    }

    protected fun navToAlertBottomSheet(alertBottomSheetConfiguration: AlertBottomSheetConfiguration) {
        val args = Bundle()
        // The configuration is passed as a Parcelable under the "config" key.
        args.putParcelable(KEY_ALERT_CONFIG, alertBottomSheetConfiguration)

        findNavController().navigate(R.id.alertNavigation, args)
    }

    companion object {
        private const val FULL_PAGE_RATIO = 0.92
        private const val KEY_ALERT_CONFIG = "config"
    }

}
