/*
 * Shows a one-step tutorial spotlight over the card detail button of the account card tagged
 * "AccountRootItem" inside the accounts pager. startSpotLight finds that button and works out its
 * on-screen center. It then builds a pill-shaped target with a ripple effect and an inflated
 * overlay, and starts the spotlight. When the target starts, configDescription places the text box
 * and arrow under the button. The overlay's OK button finishes the spotlight and reports "next" to
 * the callback. The close icon reports "cancel" and calls dispose, which clears
 * TutorialSpotlightManager.isActive and finishes the shared spotlight.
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

class CardInfoSpotlight(
    private val accountFragment: AccountsFragment,
    private val accountsViewPager: ViewPager2?
) : ISpotlight {
    /**
     * Stays null until the card, its root layout and the button are all found and the spotlight is
     * built, so dispose and the click handlers reach it through safe calls.
     */
    private var spotlight: Spotlight? = null

    override fun startSpotLight(callback: ISpotlightClickListener, duration: Long) {
        val mainActivity = accountFragment.lifecycleActivity as? MainActivity

        // Without a pager or a MainActivity host nothing can be shown, so the manager's active
        // flag is cleared before returning, and the tutorial is not left marked as running.
        if (accountsViewPager == null || mainActivity == null) {
            TutorialSpotlightManager.isActive = false
            return
        }

        // Each lookup in this chain can return null; if the tagged card, its root layout or the
        // button is absent, no spotlight is built or started.
        accountsViewPager.findViewWithTag<View>("AccountRootItem")?.let { card ->
            card.findViewById<ConstraintLayout>(R.id.rootLayout)?.let { rootLayout ->
                rootLayout.findViewById<MaterialButton>(R.id.cardDetailButton)?.let {
                    val spotlightLayout: FrameLayout = FrameLayout(mainActivity)
                    mainActivity.layoutInflater.inflate(R.layout.layout_target_spotlight, spotlightLayout)
                    val rootLayoutXY = intArrayOf(0, 0)
                    val cardDetailButtonXY = intArrayOf(0, 0)
                    rootLayout.getLocationOnScreen(rootLayoutXY)
                    it.getLocationOnScreen(cardDetailButtonXY)
                    // Anchor the spotlight on the center of the card detail button
                    val actionButtonX: Int = cardDetailButtonXY[0] + it.width / 2
                    // Vertical center of the button; for example, a button at screen y 400 with
                    // height 48 gives an anchor y of 424.
                    val actionButtonY: Int = cardDetailButtonXY[1] + it.height / 2
                    // Used as the ripple's offset, so the ripple spreads past the button's outline
                    // by this dimension.
                    val circleRadius = mainActivity.resources.getDimension(R.dimen.spacing_12)
                    // The shape's height and width equal the button's, with a corner radius of
                    // half its height, so the cutout is a pill that matches the button.
                    val target1: Target = Target.Builder()
                        .setAnchor(actionButtonX.toFloat(), actionButtonY.toFloat())
                        .setShape(
                            RoundedRectangle(
                                it.height.toFloat(),
                                it.width.toFloat(),
                                it.height.toFloat() / 2
                            )
                        )
                        .setEffect(
                            RoundedShapeRippleEffect(
                                centerPointX = actionButtonX.toFloat(),
                                centerPointY = actionButtonY.toFloat(),
                                width = it.width.toFloat(),
                                height = it.height.toFloat(),
                                cornerRadius = it.height.toFloat(),
                                offset = circleRadius,
                                color = ContextCompat.getColor(
                                    mainActivity,
                                    R.color.spotlight_ripple_color
                                )
                            )
                        )
                        .setOnTargetListener(object : OnTargetListener {
                            override fun onStarted() {
                                // Runs when the target begins showing, so the description is laid
                                // out against the same anchor point the cutout uses.
                                configDescription(it, actionButtonX, actionButtonY, spotlightLayout)
                            }

                            override fun onEnded() {
                            }
                        })
                        .setOverlay(spotlightLayout)
                        .build()

                    // A single target on a dimmed background, animated over the caller's duration
                    // with a decelerating curve.
                    spotlight = Spotlight.Builder(mainActivity)
                        .setBackgroundColorRes(R.color.spotlight_background)
                        .setTargets(listOf(target1))
                        .setDuration(duration)
                        .setAnimation(DecelerateInterpolator(2f))
                        .build()
                    spotlight?.start()

                    val nextButton = spotlightLayout.findViewById<MaterialButton>(R.id.buttonOk)
                    // The button is disabled first so that a second tap cannot finish the
                    // spotlight again or report "next" twice; this path does not call dispose, so
                    // isActive is left unchanged.
                    nextButton.setOnClickListener { view ->
                        nextButton.isEnabled = false
                        spotlight?.finish();
                        callback.onNextButtonClicked()
                    }

                    val closeImageView = spotlightLayout.findViewById<AppCompatImageView>(R.id.closeImageView)
                    closeImageView.setOnClickListener {
                        // The callback is told about the cancel before dispose clears the active
                        // flag and finishes the spotlight.
                        callback.onCancelButtonClicked()
                        dispose()
                    }
                }
            }
        }
    }

    /**
     * Places the description box below the highlighted button and the arrow at the button's
     * horizontal center, then fills in the card-info title and body text.
     */
    private fun configDescription(
        addMoneyButton: MaterialButton,
        x: Int,
        y: Int,
        spotlightLayout: FrameLayout
    ) {
        val containerLinearLayout: LinearLayout =
            spotlightLayout.findViewById(R.id.containerLinearLayout)
        val title: TextView = spotlightLayout.findViewById(R.id.titleTextView)
        val description: TextView = spotlightLayout.findViewById(R.id.bodyTextView)
        val arrowUp: AppCompatImageView = spotlightLayout.findViewById(R.id.arrowUpImageView)
        // The posted relayout runs after the margin changes below are applied, so the arrow is
        // measured again in its new position.
        arrowUp.post {
            arrowUp.requestLayout()
        }

        arrowUp.show()
        // Adds half the button height plus 16 px to the center y; with y 424 and height 48 the
        // box's top margin becomes 464, which is 16 px below the button's bottom edge.
        containerLinearLayout.margin(top = y + addMoneyButton.height / 2 + 16)
        containerLinearLayout.show()
        // Centers the arrow on x; for x 200 and an arrow width of 24 the left margin is 188. This
        // needs the arrow's layout width to be an exact pixel size rather than a wrap or match
        // constant.
        arrowUp.margin(left = x - arrowUp.layoutParams.width / 2)

        title.text = containerLinearLayout.context.getString(R.string.my_card_info)
        description.text = containerLinearLayout.context.getString(R.string.spotlight_card_info_desc)
    }

    /**
     * Also works before startSpotLight has built anything, since finish is only called when
     * spotlight is set.
     */
    override fun dispose() {
        TutorialSpotlightManager.isActive = false
        spotlight?.finish();
    }

}
