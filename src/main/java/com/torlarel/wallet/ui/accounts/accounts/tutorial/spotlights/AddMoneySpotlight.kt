/*
 * Shows a one-step tutorial spotlight on the add-money button inside the account card, dimming the
 * rest of the activity. startSpotLight reaches the button through the binding's accountsViewPager,
 * the page tagged "AccountRootItem" and its rootLayout. It centres a pill-shaped target and ripple
 * on the button and starts the Spotlight stored in the spotlight field. configDescription runs
 * when the target starts and places the arrow plus the add-money title and description below the
 * button. OK finishes the spotlight and calls the next step; the close icon reports cancel and
 * calls dispose, which clears TutorialSpotlightManager.isActive.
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
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.utils.extensions.margin
import com.torlarel.wallet.utils.extensions.show
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import com.torlarel.wallet.utils.extensions.lifecycleActivity

class AddMoneySpotlight(private val accountFragment: AccountsFragment, private val binding: FragmentAccountsBinding?) : ISpotlight {
    /**
     * Stays null until a target is built; dispose and the OK button finish it through this field.
     */
    private var spotlight: Spotlight? = null

    override fun startSpotLight(callback: ISpotlightClickListener, duration: Long) {
        val activity = accountFragment.lifecycleActivity as? MainActivity
        // A missing binding or MainActivity ends the step at once with the shared flag cleared.
        if (binding == null || activity == null) {
            TutorialSpotlightManager.isActive = false
            return
        }

        // If no page carries the tag, or rootLayout or addMoneyButton is not found, the method
        // returns without showing anything.
        binding.accountsViewPager.findViewWithTag<View>("AccountRootItem")?.let { rootToolBar ->
            val rootLayout: ConstraintLayout = rootToolBar.findViewById(R.id.rootLayout) ?: return
            val addMoneyButton: MaterialButton = rootLayout.findViewById(R.id.addMoneyButton) ?: return
            // Create spotlight overlay from custom layout with UI components
            val spotlightOverLayLayout = FrameLayout(activity)
            // Inflating into the FrameLayout attaches the overlay views, which are then looked up
            // by id below.
            activity.layoutInflater.inflate(R.layout.layout_target_spotlight, spotlightOverLayLayout)

            val location = IntArray(2)
            val addMoneyButtonLocation = IntArray(2)
            rootLayout.getLocationOnScreen(location)
            // Only the button's position drives the anchor: a button at (60, 620), 300 wide and 48
            // high, gives cx = 210, cy = 644.
            addMoneyButton.getLocationOnScreen(addMoneyButtonLocation)
            val cx = addMoneyButtonLocation[0] + (addMoneyButton.width / 2)
            val cy = addMoneyButtonLocation[1] + (addMoneyButton.height / 2)

            // A shape radius of half the height makes fully round ends, 24 for a 48-high button;
            // the ripple uses the full height as corner radius and extends spacing_12 beyond the
            // button.
            val firstTarget = Target.Builder()
                .setAnchor(cx.toFloat(), cy.toFloat())
                .setShape(
                    RoundedRectangle(
                        addMoneyButton.height.toFloat(),
                        addMoneyButton.width.toFloat(),
                        radius = (addMoneyButton.height.toFloat() / 2)
                    )
                )
                .setEffect(
                    RoundedShapeRippleEffect(
                        cx.toFloat(),
                        cy.toFloat(),
                        addMoneyButton.width.toFloat(),
                        addMoneyButton.height.toFloat(),
                        cornerRadius = addMoneyButton.height.toFloat(),
                        offset = activity.resources.getDimension(R.dimen.spacing_12),
                        color = ContextCompat.getColor(activity, R.color.spotlight_ripple_color)
                    )
                )
                .setOnTargetListener(object : OnTargetListener {
                    override fun onStarted() {
                        // The button is passed so configDescription can offset the text by its
                        // height.
                        configDescription(addMoneyButton, cx, cy, spotlightOverLayLayout)
                    }

                    override fun onEnded() {
                    }
                })
                .setOverlay(spotlightOverLayLayout)
                .build()

            // The caller's duration sets the animation time; the factor 2 makes each animation
            // slow down more sharply at its end.
            spotlight = Spotlight.Builder(activity)
                .setBackgroundColorRes(R.color.spotlight_background)
                .setTargets(listOf(firstTarget))
                .setDuration(duration)
                .setAnimation(DecelerateInterpolator(2f))
                .build()

            spotlight?.start()

            val nextButton = spotlightOverLayLayout.findViewById<MaterialButton>(R.id.buttonOk)
            nextButton.setOnClickListener {
                // Disabling first ignores repeated taps, so onNextButtonClicked runs once; the
                // shared flag is not cleared here.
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
        }
    }

    /**
     * Top margin is y + half the button height + 16: with cy 644 and height 48 that is 684, 16
     * below the button's bottom edge at 668. The arrow's left margin centres it on x: x 210 and
     * arrow width 48 give 186.
     */
    private fun configDescription(addMoneyButton: MaterialButton, x: Int, y: Int, spotlightLayout: FrameLayout) {
        val containerLinearLayout: LinearLayout = spotlightLayout.findViewById(R.id.containerLinearLayout)

        val titleTextView = spotlightLayout.findViewById<TextView>(R.id.titleTextView)
        val bodyTextView = spotlightLayout.findViewById<TextView>(R.id.bodyTextView)
        val arrowUpImageView: AppCompatImageView = spotlightLayout.findViewById(R.id.arrowUpImageView)
        // The posted requestLayout runs after this method returns, so the arrow is laid out again
        // with the new margins.
        arrowUpImageView.post { arrowUpImageView.requestLayout() }
        arrowUpImageView.show()
        val yMargin = y + ((addMoneyButton.height / 2) + 16)
        containerLinearLayout.margin(top = yMargin)
        containerLinearLayout.show()
        val xMargin = ((x) - (arrowUpImageView.layoutParams.width / 2))
        arrowUpImageView.margin(left = xMargin)
        // The title reuses the add_money string, and the body gets its own description string.
        titleTextView.text = containerLinearLayout.context.getString(R.string.add_money)
        bodyTextView.text = containerLinearLayout.context.getString(R.string.spotlight_add_money_desc)
    }

    /**
     * Clears the shared flag even when no spotlight was built; finish runs only on an existing
     * spotlight.
     */
    override fun dispose() {
        TutorialSpotlightManager.isActive = false
        spotlight?.finish()
    }
}
