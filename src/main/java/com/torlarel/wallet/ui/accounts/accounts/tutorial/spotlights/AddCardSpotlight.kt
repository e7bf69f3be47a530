/*
 * Runs a four-step tutorial spotlight on the accounts screen. It highlights the add-card button
 * and then walks through the option rows shown beneath it. startSpotLight finds the button inside
 * the current account page and builds four Spotlight targets that cut out the same pill-shaped
 * hole around it and share one inflated overlay. Each target's onStarted hook rewrites that
 * overlay's title, body and arrows and reveals one option row. The overlay's next button steps
 * through the targets by way of targetCounter and the close button cancels through dispose. If the
 * activity or a required view is missing, TutorialSpotlightManager.isActive is reset to false and
 * nothing is shown.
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
import com.google.android.material.button.MaterialButton
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.FragmentAccountsBinding
import com.torlarel.wallet.ui.accounts.accounts.AccountsFragment
import com.torlarel.wallet.ui.accounts.accounts.tutorial.ISpotlight
import com.torlarel.wallet.ui.accounts.accounts.tutorial.ISpotlightClickListener
import com.torlarel.wallet.ui.accounts.accounts.tutorial.RoundedShapeRippleEffect
import com.torlarel.wallet.ui.accounts.accounts.tutorial.TutorialSpotlightManager
import com.torlarel.wallet.ui.custom.PrimaryListItem
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.invisible
import com.torlarel.wallet.utils.extensions.margin
import com.torlarel.wallet.utils.extensions.show
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import com.torlarel.wallet.utils.extensions.lifecycleActivity

/**
 * Spotlight step for the add-card tutorial; binding may be null, in which case startSpotLight only
 * clears the manager's active flag.
 */
class AddCardSpotlight(
    private val accountFragment: AccountsFragment,
    private val binding: FragmentAccountsBinding?
) : ISpotlight {
    /**
     * Null until startSpotLight builds it, so next, finish and dispose are all no-ops before that.
     */
    private var spotlight: Spotlight? = null
    /**
     * Zero-based index of the target currently on screen, advanced only by the overlay's next
     * button.
     */
    private var targetCounter = 0

    /**
     * duration is passed to the Spotlight builder as the length of each transition. Every early
     * exit clears TutorialSpotlightManager.isActive so another tutorial can start later.
     */
    override fun startSpotLight(callback: ISpotlightClickListener, duration: Long) {
        // The overlay, inflater and colours all need a MainActivity; any other activity, or none,
        // ends the tutorial before anything is built.
        val parent = (accountFragment.lifecycleActivity as? MainActivity) ?: run {
            TutorialSpotlightManager.isActive = false
            return
        }
        // The button is looked up through three nested lookups, and a miss at any level returns
        // without showing a spotlight.
        binding?.let { fragmentAccountsBinding ->
            val fragmentCardView: View =
                fragmentAccountsBinding.accountsViewPager.findViewWithTag<View>("AccountRootItem")
                    ?: run { TutorialSpotlightManager.isActive = false; return }
            val rootLayout =
                fragmentCardView.findViewById<ConstraintLayout>(R.id.rootLayout)
                    ?: run { TutorialSpotlightManager.isActive = false; return }
            // The target button sits inside the first view tagged "AccountRootItem" found in the
            // view pager, so it is found in whichever page findViewWithTag reaches first.
            val addTorlarelCardButton =
                rootLayout.findViewById<MaterialButton>(R.id.addTorlarelCardButton)
                    ?: run { TutorialSpotlightManager.isActive = false; return }

            // firstRoot is the one overlay every target uses. inflate with a root attaches the
            // layout to firstRoot and returns firstRoot itself, so firstLayout and firstRoot are
            // the same view.
            val firstRoot = FrameLayout(parent)
            val firstLayout: View = parent.layoutInflater.inflate(
                R.layout.layout_target_spotlight,
                firstRoot
            )
            val xy = IntArray(2)
            val addTorlarelCardButtonXY = IntArray(2)
            rootLayout.getLocationOnScreen(xy)
            // Screen coordinates of the button's top-left corner, used to aim the cutout and to
            // place the description text.
            addTorlarelCardButton.getLocationOnScreen(addTorlarelCardButtonXY)

            // Centre of the button, e.g. a button at (100, 700) that is 880 by 120 gives centerX
            // 540 and centerY 760.
            val centerX = addTorlarelCardButtonXY[0] + addTorlarelCardButton.width / 2
            val centerY = addTorlarelCardButtonXY[1] + addTorlarelCardButton.height / 2

            // Option rows that the later targets reveal one at a time inside the shared overlay.
            val addCardContent = firstLayout.findViewById<LinearLayout>(R.id.addCardContent)
            val firstListItem = addCardContent.findViewById<PrimaryListItem>(R.id.firstListItem)
            val secondListItem = addCardContent.findViewById<PrimaryListItem>(R.id.secondListItem)
            val thirdListItem = addCardContent.findViewById<PrimaryListItem>(R.id.thirdListItem)

            // getDimension returns pixels as a float; the value is handed to the ripple effect as
            // its offset.
            val spotlightRadius = parent.resources.getDimension(R.dimen.spacing_12)

            // All four targets share the anchor, shape and ripple, so the cutout never moves and
            // only the overlay content changes between steps. The corner radius of half the height
            // gives the rectangle fully rounded ends.
            val allTargets: ArrayList<com.takusemba.spotlight.Target> = arrayListOf(
                // addCard button
                Target.Builder()
                    .setAnchor(centerX.toFloat(), centerY.toFloat())
                    .setShape(
                        RoundedRectangle(
                            addTorlarelCardButton.height.toFloat(),
                            addTorlarelCardButton.width.toFloat(), addTorlarelCardButton.height / 2f
                        )
                    )
                    .setEffect(
                        RoundedShapeRippleEffect(
                            centerX.toFloat(),
                            centerY.toFloat(),
                            addTorlarelCardButton.width.toFloat(),
                            addTorlarelCardButton.height.toFloat(),
                            addTorlarelCardButton.height.toFloat(),
                            offset = spotlightRadius,
                            color = ContextCompat.getColor(
                                parent,
                                R.color.spotlight_ripple_color
                            )
                        )
                    )
                    .setOnTargetListener(object : OnTargetListener {
                        // First step: places the text below the button with an up arrow pointing
                        // at it.
                        override fun onStarted() {
                            configDescriptionAddCard(
                                addTorlarelCardButton,
                                centerX,
                                centerY,
                                firstRoot
                            )
                        }

                        // Makes the option container visible once the first step ends, so the rows
                        // shown by later steps can appear.
                        override fun onEnded() {
                            addCardContent.show()
                        }
                    })
                    .setOverlay(firstRoot)
                    .build(),
                // first list item
                Target.Builder()
                    .setAnchor(centerX.toFloat(), centerY.toFloat())
                    .setShape(
                        RoundedRectangle(
                            addTorlarelCardButton.height.toFloat(),
                            addTorlarelCardButton.width.toFloat(), addTorlarelCardButton.height / 2f
                        )
                    )
                    .setEffect(
                        RoundedShapeRippleEffect(
                            centerX.toFloat(),
                            centerY.toFloat(),
                            addTorlarelCardButton.width.toFloat(),
                            addTorlarelCardButton.height.toFloat(),
                            addTorlarelCardButton.height.toFloat(),
                            offset = spotlightRadius,
                            color = ContextCompat.getColor(
                                parent,
                                R.color.spotlight_ripple_color
                            )
                        )
                    )
                    .setOnTargetListener(object : OnTargetListener {
                        // Second step: shows the first option row and switches the text to a
                        // down-arrow layout.
                        override fun onStarted() {
                            firstListItem.show()
                            configDescriptionFirstItem(firstRoot)
                        }

                        override fun onEnded() {}
                    })
                    .setOverlay(firstRoot)
                    .build(),
                // second list item
                Target.Builder()
                    .setAnchor(centerX.toFloat(), centerY.toFloat())
                    .setShape(
                        RoundedRectangle(
                            addTorlarelCardButton.height.toFloat(),
                            addTorlarelCardButton.width.toFloat(), addTorlarelCardButton.height / 2f
                        )
                    )
                    .setEffect(
                        RoundedShapeRippleEffect(
                            centerX.toFloat(),
                            centerY.toFloat(),
                            addTorlarelCardButton.width.toFloat(),
                            addTorlarelCardButton.height.toFloat(),
                            addTorlarelCardButton.height.toFloat(),
                            offset = spotlightRadius,
                            color = ContextCompat.getColor(
                                parent,
                                R.color.spotlight_ripple_color
                            )
                        )
                    )
                    .setOnTargetListener(object : OnTargetListener {
                        // Hides the previous row so only one option row is visible at a time.
                        override fun onStarted() {
                            firstListItem.hide()
                            secondListItem.show()
                            configDescriptionSecondItem(firstRoot)
                        }

                        override fun onEnded() {}
                    })
                    .setOverlay(firstRoot)
                    .build(),
                // third list item
                Target.Builder()
                    .setAnchor(centerX.toFloat(), centerY.toFloat())
                    .setShape(
                        RoundedRectangle(
                            addTorlarelCardButton.height.toFloat(),
                            addTorlarelCardButton.width.toFloat(), addTorlarelCardButton.height / 2f
                        )
                    )
                    .setEffect(
                        RoundedShapeRippleEffect(
                            centerX.toFloat(),
                            centerY.toFloat(),
                            addTorlarelCardButton.width.toFloat(),
                            addTorlarelCardButton.height.toFloat(),
                            addTorlarelCardButton.height.toFloat(),
                            offset = spotlightRadius,
                            color = ContextCompat.getColor(
                                parent,
                                R.color.spotlight_ripple_color
                            )
                        )
                    )
                    .setOnTargetListener(object : OnTargetListener {
                        // Last step: hides both earlier rows before showing the third.
                        override fun onStarted() {
                            firstListItem.hide()
                            secondListItem.hide()
                            thirdListItem.show()
                            configDescriptionThirdItem(firstRoot)
                        }

                        override fun onEnded() {}
                    })
                    .setOverlay(firstRoot)
                    .build()
            )

            // The targets play in list order; DecelerateInterpolator(2f) slows each transition
            // more sharply towards its end than the default factor of 1.
            spotlight = Spotlight.Builder(parent)
                .setBackgroundColorRes(R.color.spotlight_background)
                .setTargets(allTargets)
                .setDuration(duration)
                .setAnimation(DecelerateInterpolator(2f))
                .build()
            spotlight?.start()

            // The next button lives in the shared overlay, so one listener serves all four
            // targets.
            val nextButton = firstRoot.findViewById<View>(R.id.buttonOk) as MaterialButton

            nextButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // With four targets the button calls next at counters 0, 1 and 2, showing
                    // targets 2 to 4. At counter 3 it finishes instead, so the callback fires
                    // once. Disabling the button blocks a second press during the finish
                    // animation.
                    if (targetCounter >= allTargets.size - 1) {
                        // on the last target, finish the spotlight and notify the callback
                        nextButton.isEnabled = false
                        spotlight?.finish()
                        callback.onNextButtonClicked()
                    } else {
                        spotlight?.next()
                    }
                    // Incremented after the check, so the counter matches the index of the target
                    // now on screen.
                    targetCounter++
                }
            })

            val closeImageView =
                firstRoot.findViewById<AppCompatImageView>(R.id.closeImageView)
            // The callback is told first, then dispose clears the active flag and closes the
            // spotlight.
            closeImageView.setOnClickListener {
                callback.onCancelButtonClicked()
                dispose()
            }
        } ?: run {
            TutorialSpotlightManager.isActive = false
        }
    }

    /**
     * Positions the description for the first step below the button and centres the up arrow under
     * the button's centre.
     */
    private fun configDescriptionAddCard(
        addTorlarelCardButton: MaterialButton,
        centerX: Int,
        centerY: Int,
        spotlightLayout: FrameLayout
    ) {
        val linearLayout =
            spotlightLayout.findViewById<LinearLayout>(R.id.containerLinearLayout)
        val titleTextView =
            spotlightLayout.findViewById<TextView>(R.id.titleTextView)
        val bodyTextView =
            spotlightLayout.findViewById<TextView>(R.id.bodyTextView)
        val arrowUpImageView =
            spotlightLayout.findViewById<AppCompatImageView>(R.id.arrowUpImageView)

        // Posted, so the relayout runs on a later main-thread turn, after the margins set below
        // are in place.
        arrowUpImageView.post {
            arrowUpImageView.requestLayout()
        }

        arrowUpImageView.show()
        // Puts the text container 16 below the button's bottom edge: centerY 760 and height 120
        // give 760 + 60 + 16 = 836. Later steps leave this margin as it is, so the text stays at
        // this height for the whole tutorial.
        linearLayout.margin(
            top = centerY + addTorlarelCardButton.height / 2 + 16
        )
        linearLayout.show()
        // Centres the arrow on the button's centre: centerX 540 and an arrow 48 wide give a left
        // margin of 516.
        arrowUpImageView.margin(left = centerX - arrowUpImageView.layoutParams.width / 2)
        titleTextView.text = linearLayout.context.getString(R.string.spotlight_add_card)
        bodyTextView.text = linearLayout.context.getString(R.string.spotlight_add_card_desc)
    }

    /**
     * Switches the overlay to the down-arrow layout for the first option row, reusing the text
     * container placed by the first step.
     */
    private fun configDescriptionFirstItem(
        spotlightLayout: FrameLayout
    ) {
        val linearLayout =
            spotlightLayout.findViewById<LinearLayout>(R.id.containerLinearLayout)
        val titleTextView =
            spotlightLayout.findViewById<TextView>(R.id.titleTextView)
        val bodyTextView =
            spotlightLayout.findViewById<TextView>(R.id.bodyTextView)
        val arrowUpImageView =
            spotlightLayout.findViewById<AppCompatImageView>(R.id.arrowUpImageView)
        val arrowDownImageView =
            spotlightLayout.findViewById<AppCompatImageView>(R.id.arrowDownImageView)

        // invisible rather than hidden, so the up arrow keeps its space and the content below it
        // does not shift.
        arrowUpImageView.invisible()
        arrowDownImageView.show()

        // Full display width in pixels; the arrow is centred on its midpoint, not on the button.
        val width = linearLayout.context.resources.displayMetrics.widthPixels

        // Margin set in a posted block, after the arrow has been shown. With a width of 1080 and a
        // layout width of 48 on arrowUpImageView, the left margin is 540 - 24 = 516.
        arrowDownImageView.post {
            arrowDownImageView.margin(
                left = (width / 2) - arrowUpImageView.layoutParams.width / 2
            )
            arrowUpImageView.requestLayout()
        }

        titleTextView.text = linearLayout.context.getString(R.string.add_existing_physical_card)
        bodyTextView.text = linearLayout.context.getString(R.string.spotlight_add_physical_card_desc)
    }

    /**
     * Same arrow handling as configDescriptionFirstItem; only the title and body strings differ.
     */
    internal fun configDescriptionSecondItem(
        spotlightLayout: FrameLayout
    ) {
        val linearLayout =
            spotlightLayout.findViewById<LinearLayout>(R.id.containerLinearLayout)
        val titleTextView =
            spotlightLayout.findViewById<TextView>(R.id.titleTextView)
        val bodyTextView =
            spotlightLayout.findViewById<TextView>(R.id.bodyTextView)
        val arrowUpImageView =
            spotlightLayout.findViewById<AppCompatImageView>(R.id.arrowUpImageView)
        val arrowDownImageView =
            spotlightLayout.findViewById<AppCompatImageView>(R.id.arrowDownImageView)

        arrowUpImageView.invisible()
        arrowDownImageView.show()

        val width = linearLayout.context.resources.displayMetrics.widthPixels

        arrowDownImageView.post {
            arrowDownImageView.margin(
                left = (width / 2) - arrowUpImageView.layoutParams.width / 2
            )
            arrowUpImageView.requestLayout()
        }

        titleTextView.text = linearLayout.context.getString(R.string.create_virtual_card)
        bodyTextView.text = linearLayout.context.getString(R.string.spotlight_add_virtual_card_desc)
    }

    /**
     * Same arrow handling as the other option steps, with the strings for the third option row.
     */
    private fun configDescriptionThirdItem(
        spotlightLayout: FrameLayout
    ) {
        val linearLayout =
            spotlightLayout.findViewById<LinearLayout>(R.id.containerLinearLayout)
        val titleTextView =
            spotlightLayout.findViewById<TextView>(R.id.titleTextView)
        val bodyTextView =
            spotlightLayout.findViewById<TextView>(R.id.bodyTextView)
        val arrowUpImageView =
            spotlightLayout.findViewById<AppCompatImageView>(R.id.arrowUpImageView)
        val arrowDownImageView =
            spotlightLayout.findViewById<AppCompatImageView>(R.id.arrowDownImageView)

        arrowUpImageView.invisible()
        arrowDownImageView.show()

        val width = linearLayout.context.resources.displayMetrics.widthPixels

        arrowDownImageView.post {
            arrowDownImageView.margin(
                left = (width / 2) - arrowUpImageView.layoutParams.width / 2
            )
            arrowUpImageView.requestLayout()
        }

        titleTextView.text = linearLayout.context.getString(R.string.order_physical_card)

        bodyTextView.text = linearLayout.context.getString(R.string.spotlight_add_card_order_card_desc)

    }

    /**
     * Ends the tutorial from outside or from the close button: clears the shared active flag
     * before closing the spotlight, and only clears the flag if startSpotLight never built one.
     */
    override fun dispose() {
        TutorialSpotlightManager.isActive = false
        spotlight?.finish()
    }

}
