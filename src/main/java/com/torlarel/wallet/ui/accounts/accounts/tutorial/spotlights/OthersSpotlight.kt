/*
 * Runs a two-step spotlight tour over the last item of the activity's bottom navigation bar, using
 * the Spotlight library. startSpotLight measures the bar and builds two targets with the same
 * anchor, shape and ripple. Both targets share one inflated overlay, and each target's onStarted
 * rewrites that overlay's icon, texts and arrow position for its step. The Next button uses
 * targetCounter to decide between advancing and finishing. Closing goes through dispose, which
 * clears TutorialSpotlightManager.isActive and finishes the spotlight; clickListener keeps the
 * callback so the second step's close handler can report a cancel.
 */
package com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights

import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.marginStart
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

class OthersSpotlight(private val accountFragment: AccountsFragment) : ISpotlight {

    /**
     * Stays null until startSpotLight builds it, so calling dispose before a start only clears the
     * manager flag.
     */
    private var spotlight: Spotlight? = null
    /**
     * Counts Next clicks; while the tour advances it equals the index of the target on screen.
     */
    private var targetCounter: Int = 0
    private var clickListener: ISpotlightClickListener? = null

    override fun startSpotLight(callback: ISpotlightClickListener, duration: Long) {
        clickListener = callback
        val activity = accountFragment.lifecycleActivity as? MainActivity
        val bottomNavigationView =
            activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)

        // Without a MainActivity or the bar there is nothing to anchor to, so the tour ends at
        // once and the callback is never called.
        if (activity == null || bottomNavigationView == null) {
            TutorialSpotlightManager.isActive = false
            return
        }

        val metrics = activity.resources.displayMetrics
        val width = metrics.widthPixels
        // A fifth of the screen width, e.g. 1080 px gives 216; it is the highlight's width and the
        // item width used for centerX1.
        val radius = (width / 5).toFloat()

        // One overlay is inflated once and handed to both targets, so each step's onStarted must
        // overwrite whatever the previous step set.
        val layout = FrameLayout(activity)
        activity.layoutInflater.inflate(R.layout.layout_target_spotlight, layout)
        val location = IntArray(2)
        // Window coordinates put the anchor in the same space as the full-screen overlay, e.g. bar
        // top 2000 and height 140 give centerY 2070.
        bottomNavigationView.getLocationInWindow(location)
        val startY = location[1].toFloat()
        val centerY = startY + (bottomNavigationView.height / 2f)
        // Center of the last bottom navigation item
        val centerX1 = width.toFloat() - radius + radius / 2
        val cornerRadius = activity.resources.getDimension(R.dimen.spacing_12)
        val firstTarget = Target.Builder()
            .setAnchor(centerX1, centerY)
            .setShape(RoundedRectangle(bottomNavigationView.height.toFloat(), radius, 0f))
            .setEffect(
                RoundedShapeRippleEffect(
                    centerX1, centerY,
                    radius,
                    bottomNavigationView.height.toFloat(),
                    0f,
                    cornerRadius,
                    ContextCompat.getColor(activity, R.color.spotlight_ripple_color)
                )
            )
            .setOnTargetListener(object : OnTargetListener {
                // Fills the shared overlay with the first step's content when the library shows
                // this target.
                override fun onStarted() {
                    configDescriptionAssistant(
                        bottomNavigationView,
                        centerX1.toInt(),
                        centerY.toInt(),
                        layout
                    )
                }

                override fun onEnded() {
                }

            })
            .setOverlay(layout)
            .build()

        // Same geometry as the first target, so the highlight stays in place and only the text
        // changes between steps.
        val secondTarget = Target.Builder()
            .setAnchor(centerX1, centerY)
            .setShape(RoundedRectangle(bottomNavigationView.height.toFloat(), radius, 0f))
            .setEffect(
                RoundedShapeRippleEffect(
                    centerX1, centerY,
                    radius,
                    bottomNavigationView.height.toFloat(),
                    0f,
                    cornerRadius,
                    ContextCompat.getColor(activity, R.color.spotlight_ripple_color)
                )
            )
            .setOnTargetListener(object : OnTargetListener {
                override fun onStarted() {
                    configDescriptionTutorial(
                        bottomNavigationView,
                        centerX1.toInt(),
                        centerY.toInt(),
                        layout
                    )
                }

                override fun onEnded() {
                }

            })
            .setOverlay(layout)
            .build()
        val targets = ArrayList<Target>()
        targets.add(firstTarget)
        targets.add(secondTarget)

        spotlight = Spotlight.Builder(activity)
            .setBackgroundColorRes(R.color.spotlight_background)
            .setTargets(targets)
            .setDuration(duration)
            .setAnimation(DecelerateInterpolator(2f))
            .build()
        spotlight?.start()
        // The Next button lives in the shared overlay, so this one handler serves both steps.
        val nextButton = layout.findViewById<MaterialButton>(R.id.buttonOk)
        nextButton.setOnClickListener {
            // With two targets, the first click sees 0 and calls next(); the second sees 1,
            // finishes and reports Next. Disabling the button stops a further click from finishing
            // and calling back again.
            if (targetCounter >= targets.size - 1) {
                nextButton.isEnabled = false
                spotlight?.finish()
                callback.onNextButtonClicked()
            } else {
                spotlight?.next()
            }
            targetCounter++
        }
        val closeImageView = layout.findViewById<AppCompatImageView>(R.id.closeImageView)
        // Reports the cancel first, then tears down. The second step replaces this handler.
        closeImageView.setOnClickListener {
            callback.onCancelButtonClicked()
            dispose()
        }
    }


    /**
     * Sets up the first step: chatbot icon, assistant title and body, and the arrow under the
     * highlighted item.
     */
    private fun configDescriptionAssistant(
        bottomNavigationView: BottomNavigationView,
        x: Int,
        y: Int,
        spotlightLayout: FrameLayout
    ) {
        val containerLinearLayout =
            spotlightLayout.findViewById<LinearLayout>(R.id.containerLinearLayout)

        val descCardView =
            spotlightLayout.findViewById<CardView>(R.id.descCardView)

        val titleTextView =
            spotlightLayout.findViewById<TextView>(R.id.titleTextView)

        val bodyTextView =
            spotlightLayout.findViewById<TextView>(R.id.bodyTextView)

        val arrowDownImageView =
            spotlightLayout.findViewById<AppCompatImageView>(R.id.arrowDownImageView)

        val iconImageView =
            spotlightLayout.findViewById<AppCompatImageView>(R.id.iconImageView)

        iconImageView.show()
        iconImageView.setImageDrawable(
            ContextCompat.getDrawable(
                iconImageView.context,
                R.drawable.ic_chatbot
            )
        )

        val title = containerLinearLayout.context.getString(R.string.torlarel_assistant)
        titleTextView.text = title

        val body = containerLinearLayout.context.getString(R.string.spotlight_torlarel_assistant_desc)
        bodyTextView.text = body

        // Centers the arrow on x, e.g. x 972 and an arrow width of 48 give a left margin of 948.
        arrowDownImageView.margin(left = x - arrowDownImageView.layoutParams.width / 2)
        // Posting the relayout lets it run after the margin change, once the view is attached to
        // the overlay.
        arrowDownImageView.post { arrowDownImageView.requestLayout() }

        // Adds 16 to the card's current start margin and sets a 16 right margin.
        descCardView.margin(
            left = descCardView.marginStart + 16,
            right = 16
        )
        descCardView.post { descCardView.requestLayout() }

        arrowDownImageView.show()

        // Place the description above the bottom navigation once its height is known
        containerLinearLayout.post {
            containerLinearLayout.requestLayout()
            // y minus half the bar height is the bar's top, so the container's bottom sits 16 px
            // above the bar. For example, 2070 - 400 - 70 - 16 = 1584 for a 400 px container.
            containerLinearLayout.margin(
                top = y - containerLinearLayout.height - bottomNavigationView.height / 2 - 16
            )

            containerLinearLayout.requestLayout()
            containerLinearLayout.show()
        }
    }

    /**
     * Sets up the final step: flight icon, tour title and body, and a finish label on the Next
     * button.
     */
    private fun configDescriptionTutorial(
        bottomNavigationView: BottomNavigationView,
        x: Int,
        y: Int,
        spotlightLayout: FrameLayout
    ) {
        val containerLinearLayout =
            spotlightLayout.findViewById<LinearLayout>(R.id.containerLinearLayout)

        val descCardView =
            spotlightLayout.findViewById<CardView>(R.id.descCardView)

        val titleTextView =
            spotlightLayout.findViewById<TextView>(R.id.titleTextView)

        val bodyTextView =
            spotlightLayout.findViewById<TextView>(R.id.bodyTextView)

        val okButtonMaterialButton = spotlightLayout.findViewById<MaterialButton>(R.id.buttonOk)

        val arrowDownImageView =
            spotlightLayout.findViewById<AppCompatImageView>(R.id.arrowDownImageView)

        val iconImageView =
            spotlightLayout.findViewById<AppCompatImageView>(R.id.iconImageView)

        val closeImageView = spotlightLayout.findViewById<AppCompatImageView>(R.id.closeImageView)
        val buttonText = okButtonMaterialButton.context.getString(R.string.finish)
        okButtonMaterialButton.text = buttonText

        // On this step, closing also reports a cancel before tearing down.
        closeImageView.setOnClickListener {
            // Uses the stored clickListener because this method has no callback parameter. This
            // replaces the close handler set in startSpotLight.
            clickListener?.onCancelButtonClicked()
            dispose()
        }
        iconImageView.show()
        iconImageView.setImageDrawable(
            ContextCompat.getDrawable(
                iconImageView.context,
                R.drawable.ic_flight
            )
        )

        val title = containerLinearLayout.context.getString(R.string.app_tour)
        titleTextView.text = title

        val body = containerLinearLayout.context.getString(R.string.spotlight_app_tour_desc)
        bodyTextView.text = body

        arrowDownImageView.margin(left = x - arrowDownImageView.layoutParams.width / 2)
        arrowDownImageView.post { arrowDownImageView.requestLayout() }

        // Reads the start margin left by the first step, which already includes its added 16, so
        // the card keeps that left offset instead of growing again.
        descCardView.margin(
            left = descCardView.marginStart,
            right = 16
        )
        descCardView.post { descCardView.requestLayout() }

        arrowDownImageView.show()

        // Place the description above the bottom navigation once its height is known
        containerLinearLayout.post {
            containerLinearLayout.requestLayout()
            // Same placement as in the first step, computed again because the new body text can
            // change the container's height.
            containerLinearLayout.margin(
                top = y - containerLinearLayout.height - bottomNavigationView.height / 2 - 16
            )

            containerLinearLayout.requestLayout()
            containerLinearLayout.show()
        }
    }

    /**
     * Called from both close handlers after the cancel report. The flag is cleared even if the
     * spotlight was never built.
     */
    override fun dispose() {
        TutorialSpotlightManager.isActive = false
        spotlight?.finish()
    }
}
