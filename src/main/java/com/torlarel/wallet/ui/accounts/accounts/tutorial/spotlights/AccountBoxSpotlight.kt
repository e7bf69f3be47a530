/*
 * Shows a one-step tutorial spotlight over the account card on the accounts screen, dimming the
 * rest of the activity and explaining the card in an overlay. startSpotLight finds the card's
 * rootLayout inside the pager page tagged "AccountRootItem" and measures it on screen. It builds
 * one rounded-rectangle target with a ripple around it and starts the Spotlight kept in the
 * spotlight field. When the target starts, configDescription places the arrow and text box just
 * below the card. The overlay's OK button finishes the spotlight and calls the next step; the
 * close icon reports cancel and calls dispose, which clears TutorialSpotlightManager.isActive.
 */
package com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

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

class AccountBoxSpotlight(private val accountFragment: AccountsFragment, private val accountsViewPager: ViewPager2?) : ISpotlight {
    /**
     * Set only after a target is built, so dispose and the OK button act on the spotlight only
     * when one exists.
     */
    private var spotlight: Spotlight? = null

    override fun startSpotLight(callback: ISpotlightClickListener, duration: Long) {
        // Null when lifecycleActivity is not a MainActivity, which ends this step without showing
        // anything.
        val activity = accountFragment.lifecycleActivity as? MainActivity
        if (accountsViewPager == null || activity == null) {
            // Clears the shared flag directly because no spotlight exists yet to finish.
            TutorialSpotlightManager.isActive = false
            return
        }

        // Only the page view tagged "AccountRootItem" is targeted. If it or rootLayout is not
        // found, nothing is shown and isActive is reset through dispose().
        accountsViewPager.findViewWithTag<View>("AccountRootItem")?.let { rootToolBar ->
            val rootLayout: ConstraintLayout = rootToolBar.findViewById(R.id.rootLayout) ?: return dispose()
            // Create spotlight overlay from custom layout with UI components
            val spotlightOverLayLayout = FrameLayout(activity)
            // Passing the FrameLayout as root attaches the inflated views to it, so the
            // findViewById calls below search this overlay.
            accountFragment.layoutInflater.inflate(R.layout.layout_target_spotlight, spotlightOverLayLayout)

            val location = IntArray(2)
            // The anchor is the card's centre in screen coordinates: a card at (0, 300) that is
            // 1080 wide and 400 high gives cx = 540, cy = 500.
            rootLayout.getLocationOnScreen(location)
            val cx = location[0] + (rootLayout.width / 2)
            val cy = location[1] + (rootLayout.height / 2)

            // Shape and ripple match the card's size and its radius_12 corners; the ripple extends
            // spacing_24 beyond the card.
            val firstTarget = Target.Builder()
                .setAnchor(cx.toFloat(), cy.toFloat())
                .setShape(
                    RoundedRectangle(
                        rootLayout.height.toFloat(),
                        rootLayout.width.toFloat(),
                        radius = activity.resources.getDimension(R.dimen.radius_12)
                    )
                )
                .setEffect(
                    RoundedShapeRippleEffect(
                        cx.toFloat(),
                        cy.toFloat(),
                        rootLayout.width.toFloat(),
                        rootLayout.height.toFloat(),
                        cornerRadius = activity.resources.getDimension(R.dimen.radius_12),
                        offset = activity.resources.getDimension(R.dimen.spacing_24),
                        color = ContextCompat.getColor(activity, R.color.spotlight_ripple_color)
                    )
                )
                .setOnTargetListener(object : OnTargetListener {
                    override fun onStarted() {

                        // The description is positioned when the target starts, using the same
                        // centre as the anchor.
                        configDescription(rootLayout, cx, cy, spotlightOverLayLayout)
                    }

                    override fun onEnded() {
                    }
                })
                .setOverlay(spotlightOverLayLayout)
                .build()

            // Single-target spotlight; the caller's duration sets its animation time, and a
            // decelerate factor of 2 slows the end of each animation more sharply.
            spotlight = Spotlight.Builder(activity)
                .setBackgroundColorRes(R.color.spotlight_background)
                .setTargets(listOf(firstTarget))
                .setDuration(duration)
                .setAnimation(DecelerateInterpolator(2f))
                .build()

            spotlight?.start()

            val nextButton = spotlightOverLayLayout.findViewById<MaterialButton>(R.id.buttonOk)
            nextButton.setOnClickListener {
                // Disabling first ignores repeated taps, so onNextButtonClicked runs once;
                // isActive is left unchanged here.
                nextButton.isEnabled = false
                spotlight?.finish()
                callback.onNextButtonClicked()
            }


            val closeImageView = spotlightOverLayLayout.findViewById<View>(R.id.closeImageView) as AppCompatImageView
            closeImageView.setOnClickListener {
                // Cancel is reported before dispose clears the flag and finishes the spotlight.
                callback.onCancelButtonClicked()
                dispose()
            }
        } ?: dispose()
    }

    /**
     * Top margin is y + half the card height + 16: with cy 500 and height 400 that is 716, 16
     * below the card's bottom edge at 700. The arrow's left margin centres it on x: x 540 and
     * arrow width 48 give 516.
     */
    private fun configDescription(rootLayout: ConstraintLayout, x: Int, y: Int, spotlightLayout: FrameLayout) {
        val containerLinearLayout: LinearLayout = spotlightLayout.findViewById(R.id.containerLinearLayout)

        val titleTextView = spotlightLayout.findViewById<TextView>(R.id.titleTextView)
        val bodyTextView = spotlightLayout.findViewById<TextView>(R.id.bodyTextView)
        val arrowUpImageView: AppCompatImageView = spotlightLayout.findViewById(R.id.arrowUpImageView)
        // The posted requestLayout runs after this method returns, so the arrow is laid out again
        // with the margins set below.
        arrowUpImageView.post { arrowUpImageView.requestLayout() }
        arrowUpImageView.show()
        val yMargin = y + ((rootLayout.height / 2) + 16)
        containerLinearLayout.margin(top = yMargin)
        containerLinearLayout.show()
        val xMargin = ((x) - (arrowUpImageView.layoutParams.width / 2))
        arrowUpImageView.margin(left = xMargin)
        titleTextView.text = containerLinearLayout.context.getString(R.string.spotlight_your_torlarel_account)
        bodyTextView.text = containerLinearLayout.context.getString(R.string.spotlight_your_torlarel_account_desc)
    }

    /**
     * If no spotlight was built, only the flag is cleared.
     */
    override fun dispose() {
        TutorialSpotlightManager.isActive = false
        spotlight?.finish()
    }
}
