/*
 * Shows a one-step tutorial spotlight over the add button of the pager item tagged
 * "CreateAccountRootItem". startSpotLight finds that button and derives an anchor point from its
 * offset inside the item's root layout. It then builds a circular target with a ripple, attaches
 * an inflated overlay, and starts the spotlight. When the target starts, configDescription places
 * the text box and arrow under the anchor. The OK button finishes the spotlight and reports
 * "next"; the close icon reports "cancel" and calls dispose, which clears
 * TutorialSpotlightManager.isActive. The spotlight field is shared between the click handlers and
 * dispose.
 */
package com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights

import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.google.android.material.button.MaterialButton
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.FragmentAccountsBinding
import com.torlarel.wallet.ui.accounts.accounts.AccountsFragment
import com.torlarel.wallet.ui.accounts.accounts.tutorial.ISpotlight
import com.torlarel.wallet.ui.accounts.accounts.tutorial.ISpotlightClickListener
import com.torlarel.wallet.ui.accounts.accounts.tutorial.TutorialSpotlightManager
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.utils.extensions.margin
import com.torlarel.wallet.utils.extensions.show
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.effet.RippleEffect
import com.takusemba.spotlight.shape.Circle
import com.torlarel.wallet.utils.extensions.lifecycleActivity

class CreateAccountSpotlight(
    private val accountFragment: AccountsFragment,
    private val binding: FragmentAccountsBinding?
) : ISpotlight {
    /**
     * Stays null until every view lookup succeeds, so dispose and the handlers use safe calls on
     * it.
     */
    private var spotlight: Spotlight? = null

    override fun startSpotLight(callback: ISpotlightClickListener, duration: Long) {
        val mainActivity = accountFragment.lifecycleActivity as? MainActivity

        // With no binding or no MainActivity host nothing can be shown; clearing the active flag
        // keeps the tutorial from staying marked as running.
        if (binding == null || mainActivity == null) {
            TutorialSpotlightManager.isActive = false
            return
        }

        // If the tagged item, its root layout or the add button is missing, this chain stops and
        // no spotlight is built.
        binding.accountsViewPager.findViewWithTag<View>("CreateAccountRootItem")?.let { card ->
            card.findViewById<LinearLayout>(R.id.rootLayout)?.let { rootLayout ->
                rootLayout.findViewById<MaterialButton>(R.id.addButton)?.let {
                    val spotlightLayout: FrameLayout = FrameLayout(mainActivity)
                    mainActivity.layoutInflater.inflate(R.layout.layout_target_spotlight, spotlightLayout)
                    val rootLayoutXY = intArrayOf(0, 0)
                    val addButtonXY = intArrayOf(0, 0)
                    rootLayout.getLocationOnScreen(rootLayoutXY)
                    it.getLocationOnScreen(addButtonXY)
                    // The horizontal offset of the button within the root layout, plus the
                    // spacing_16 dimension in pixels; with the root at x 40, the button at x 100
                    // and spacing_16 at 48 px, deltaX is 108.
                    val deltaX = (addButtonXY[0] - rootLayoutXY[0]) + mainActivity.resources.getDimensionPixelSize(R.dimen.spacing_16)
                    // Include the root layout's start margin, if it has one
                    val rootLayoutParams = rootLayout.layoutParams
                    val rootMarginStart =
                        if (rootLayoutParams is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(rootLayoutParams) else 0
                    // Continuing the example with a width of 56 and a start margin of 0, the
                    // anchor x becomes 164.
                    val actionButtonX: Int = deltaX + it.width + rootMarginStart
                    // Vertical center of the button in screen coordinates, which is half its
                    // height below its top edge.
                    val actionButtonY: Int = addButtonXY[1] + it.height / 2
                    val circleRadius = mainActivity.resources.getDimension(R.dimen.spacing_12)
                    // A circle with half the button width as its radius; the ripple uses
                    // circleRadius as its offset and half the width plus circleRadius as its
                    // radius.
                    val target1: Target = Target.Builder()
                        .setAnchor(actionButtonX.toFloat(), actionButtonY.toFloat())
                        .setShape(Circle(it.width / 2f))
                        .setOverlay(spotlightLayout)
                        .setEffect(
                            RippleEffect(
                                circleRadius,
                                it.width / 2f + circleRadius,
                                ContextCompat.getColor(
                                    mainActivity,
                                    R.color.spotlight_ripple_color
                                )
                            )
                        )
                        .setOnTargetListener(object : OnTargetListener {
                            override fun onStarted() {
                                // Positions the description only once the target starts, using the
                                // same anchor as the circle.
                                configDescription(it, actionButtonX, actionButtonY, spotlightLayout)
                            }

                            override fun onEnded() {
                            }
                        })
                        .build()

                    // One target on a dimmed background, animated over the caller's duration with
                    // a decelerating curve.
                    spotlight = Spotlight.Builder(mainActivity)
                        .setBackgroundColorRes(R.color.spotlight_background)
                        .setTargets(listOf(target1))
                        .setDuration(duration)
                        .setAnimation(DecelerateInterpolator(2f))
                        .build()
                    spotlight?.start()

                    val nextButton = spotlightLayout.findViewById<MaterialButton>(R.id.buttonOk)
                    // Disabling the button stops repeated taps from finishing the spotlight again
                    // or reporting "next" twice; this path leaves isActive as it is.
                    nextButton.setOnClickListener { view ->
                        nextButton.isEnabled = false
                        spotlight?.finish();
                        callback.onNextButtonClicked()
                    }

                    val closeImageView = spotlightLayout.findViewById<AppCompatImageView>(R.id.closeImageView)
                    closeImageView.setOnClickListener {
                        // The cancel callback runs before dispose clears the flag and finishes the
                        // spotlight.
                        callback.onCancelButtonClicked()
                        dispose()
                    }
                }
            }
        }
    }

    /**
     * Places the text box below the anchor and the arrow at anchor x, then sets the create-account
     * title and body.
     */
    private fun configDescription(
        addButton: MaterialButton,
        x: Int,
        y: Int,
        spotlightLayout: FrameLayout
    ) {
        val containerLinearLayout: LinearLayout =
            spotlightLayout.findViewById(R.id.containerLinearLayout)
        val title: TextView = spotlightLayout.findViewById(R.id.titleTextView)
        val description: TextView = spotlightLayout.findViewById(R.id.bodyTextView)
        val arrowUp: AppCompatImageView = spotlightLayout.findViewById(R.id.arrowUpImageView)
        arrowUp.show()
        // The top margin is y plus half the button height plus 16 px; for example, y 500 and
        // height 56 give 544.
        containerLinearLayout.margin(top = y + addButton.height / 2 + 16)
        containerLinearLayout.show()
        // Centers the arrow on x by subtracting half its layout width, which must be an exact
        // pixel size for this to line up.
        arrowUp.margin(left = x - arrowUp.layoutParams.width / 2)

        title.text = containerLinearLayout.context.getString(R.string.create_new_account)
        description.text = containerLinearLayout.context.getString(R.string.spotlight_create_account_desc)
    }

    /**
     * Clearing the flag first and finishing through a safe call lets this run even when no
     * spotlight was ever built.
     */
    override fun dispose() {
        TutorialSpotlightManager.isActive = false
        spotlight?.finish();
    }
}
