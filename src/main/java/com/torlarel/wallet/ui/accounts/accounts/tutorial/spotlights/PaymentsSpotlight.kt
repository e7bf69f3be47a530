/*
 * Shows a one-step tutorial spotlight over one slot of the main activity's bottom navigation bar,
 * with a description card, a down arrow and OK/close controls in an inflated overlay.
 * startSpotLight finds the bar, works out an anchor point and a rectangle one fifth of the screen
 * wide, and builds a single-target Spotlight with a ripple effect. When the target starts,
 * configDescription places the card above the bar and the arrow under the anchor. OK finishes the
 * spotlight and reports next to the callback, while close reports cancel and then runs dispose,
 * which clears TutorialSpotlightManager.isActive and finishes the same stored spotlight.
 */
package com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights

import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.accounts.accounts.AccountsFragment
import com.torlarel.wallet.ui.accounts.accounts.tutorial.ISpotlight
import com.torlarel.wallet.ui.accounts.accounts.tutorial.ISpotlightClickListener
import com.torlarel.wallet.ui.accounts.accounts.tutorial.RoundedShapeRippleEffect
import com.torlarel.wallet.ui.accounts.accounts.tutorial.TutorialSpotlightManager
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.utils.extensions.margin
import com.torlarel.wallet.utils.extensions.show
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import com.torlarel.wallet.utils.extensions.lifecycleActivity

class PaymentsSpotlight(private val accountFragment: AccountsFragment) : ISpotlight {
    /**
     * Null until startSpotLight builds it; the OK handler and dispose both finish it through this
     * field.
     */
    private var spotlight: Spotlight? = null

    override fun startSpotLight(
        callback: ISpotlightClickListener,
        duration: Long
    ) {
        val mainActivity = accountFragment.lifecycleActivity as? MainActivity
        val bottomNav =
            mainActivity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Without MainActivity or the bar nothing is shown and no callback fires, but the shared
        // active flag is cleared so the tutorial is not left marked as running.
        if (bottomNav == null || mainActivity == null) {
            TutorialSpotlightManager.isActive = false
            return
        }

        val displayMetrics = mainActivity.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Integer division, so on a 1080 px wide screen each slot is 216 px.
        val targetSize = screenWidth / 5

        val spotlightLayout = FrameLayout(mainActivity)
        mainActivity.layoutInflater.inflate(R.layout.layout_target_spotlight, spotlightLayout)

        val location = IntArray(2)
        bottomNav.getLocationInWindow(location)
        // Centre of the fourth of five equal slots: with 1080 px and 216 px slots, 1080 - 432 +
        // 108 = 756, which is 3.5 slot widths from the left.
        val x = screenWidth - (targetSize * 2f) + (targetSize / 2f)
        // Vertical centre of the bar, in window coordinates.
        val y = location[1] + bottomNav.height / 2f

        val targetHeight = bottomNav.height.toFloat()
        val cornerRadius = 0f
        val rippleOffset = mainActivity.resources.getDimension(R.dimen.spacing_12)
        val targetWidth = targetSize.toFloat()

        // The shape is given height first, then width, with a zero radius so the corners are
        // square; the ripple effect gets the same size and corner radius.
        val target = Target.Builder()
            .setAnchor(x, y)
            .setShape(
                RoundedRectangle(
                    targetHeight,
                    targetWidth,
                    cornerRadius
                )
            )
            .setEffect(
                RoundedShapeRippleEffect(
                    x, y,
                    targetWidth,
                    targetHeight,
                    cornerRadius,
                    rippleOffset,
                    ContextCompat.getColor(mainActivity, R.color.spotlight_ripple_color)
                )
            )
            .setOnTargetListener(object : OnTargetListener {
                override fun onStarted() {
                    // The float anchor is truncated to whole pixels for the margin maths.
                    configDescription(bottomNav, x.toInt(), y.toInt(), spotlightLayout)
                }

                override fun onEnded() {
                }
            })
            .setOverlay(spotlightLayout)
            .build()

        spotlight = Spotlight.Builder(mainActivity)
            .setBackgroundColorRes(R.color.spotlight_background)
            .setTargets(
                listOf(
                    target
                )
            )
            .setDuration(duration)
            .setAnimation(DecelerateInterpolator(2f))
            .build()

        spotlight?.start()

        val buttonOk = spotlightLayout.findViewById<MaterialButton>(R.id.buttonOk)
        buttonOk.setOnClickListener {
            // Disabling the button at once stops a second tap from finishing again and calling
            // onNextButtonClicked twice; this path leaves the active flag as it is.
            buttonOk.isEnabled = false
            spotlight?.finish()
            callback.onNextButtonClicked()
        }

        val closeImageView = spotlightLayout.findViewById<AppCompatImageView>(R.id.closeImageView)
        closeImageView.setOnClickListener {
            // Cancel is reported before dispose clears the flag and finishes the spotlight.
            callback.onCancelButtonClicked()
            dispose()
        }
    }

    /**
     * Reveals the arrow and the description container, puts the container above the bar and the
     * arrow under x, then fills in the payments texts.
     */
    private fun configDescription(
        bottomNav: BottomNavigationView,
        x: Int,
        y: Int,
        spotlightLayout: FrameLayout
    ) {
        val containerLinearLayout =
            spotlightLayout.findViewById<LinearLayout>(R.id.containerLinearLayout)
        val titleTextView = spotlightLayout.findViewById<TextView>(R.id.titleTextView)
        val bodyTextView = spotlightLayout.findViewById<TextView>(R.id.bodyTextView)
        val arrowDownImageView =
            spotlightLayout.findViewById<AppCompatImageView>(R.id.arrowDownImageView)

        // Request a new layout pass for the arrow once it is attached
        arrowDownImageView.post {
            arrowDownImageView.requestLayout()
        }
        arrowDownImageView.show()

        // Post to ensure the container has been laid out before calculating margin
        containerLinearLayout.post {
            containerLinearLayout.requestLayout()
            // With y = 2000, bar height 160 and container height 400, top = 2000 - 400 - 80 - 16 =
            // 1504, so the container's bottom ends 16 raw pixels above the bar's top edge at 1920.
            val bottomMarginInPixels = 16
            containerLinearLayout.margin(
                top = y - containerLinearLayout.height - bottomNav.height / 2 - bottomMarginInPixels
            )
            containerLinearLayout.show()
        }

        // Uses the arrow's declared layout width, so with x = 756 and a 48 px arrow the left
        // margin is 732.
        arrowDownImageView.margin(left = x - arrowDownImageView.layoutParams.width / 2)

        titleTextView.text = containerLinearLayout.context.getString(R.string.payments)
        bodyTextView.text = containerLinearLayout.context.getString(R.string.spotlight_payments_desc)
    }

    /**
     * If startSpotLight never built a spotlight, only the flag changes.
     */
    override fun dispose() {
        TutorialSpotlightManager.isActive = false
        spotlight?.finish()
    }
}
