/*
 * Highlights one slot of the bottom navigation bar with a dimmed overlay and a rounded ripple,
 * then places a title, a description and an arrow above that slot. startSpotLight finds the bar,
 * works out the target's position and builds the overlay. It then starts the Spotlight and
 * connects the OK and close buttons to the caller's ISpotlightClickListener. configDescription
 * runs when the target starts, and dispose clears TutorialSpotlightManager.isActive and finishes
 * the spotlight. The spotlight field is set in startSpotLight and then read by the button handlers
 * and by dispose.
 */
package com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights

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
import android.view.animation.DecelerateInterpolator
import com.torlarel.wallet.utils.extensions.lifecycleActivity

class TransfersSpotlight(private val accountFragment: AccountsFragment) : ISpotlight {
    /**
     * Stays null until startSpotLight gets past its early return, so the calls made through it
     * before then do nothing.
     */
    private var spotlight: Spotlight? = null

    override fun startSpotLight(callback: ISpotlightClickListener, duration: Long) {
        val mainActivity = accountFragment.lifecycleActivity as? MainActivity
        val menuItem = mainActivity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // If the fragment is not hosted by MainActivity or the bar is missing, only the active
        // flag is cleared and the method returns; neither callback method is ever invoked.
        if (mainActivity == null || menuItem == null) {
            TutorialSpotlightManager.isActive = false
            return
        }

        val displayMetrics = mainActivity.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Treats the bar as five equal slots across the full screen width, e.g. 1080 px gives 216
        // px per slot.
        val targetViewWidth = screenWidth / 5

        val layout = FrameLayout(mainActivity)
        mainActivity.layoutInflater.inflate(R.layout.layout_target_spotlight, layout)

        val itemPosition = IntArray(2)
        menuItem.getLocationInWindow(itemPosition)

        // Centre of the second slot from the left: with 1080 px, 1080 - 4*216 + 108 = 324, the
        // middle of the 216 to 432 slot.
        val x = screenWidth - 4 * targetViewWidth + targetViewWidth / 2f
        // Vertical centre of the bar in window coordinates, so the target sits on the bar wherever
        // it is drawn.
        val y = itemPosition[1] + menuItem.height / 2f

        val radius = mainActivity.resources.getDimension(R.dimen.spacing_12)
        val color = ContextCompat.getColor(mainActivity, R.color.spotlight_ripple_color)

        // The shape and the ripple effect share the anchor, width, bar height and zero corner
        // radius, so the ripple traces the highlighted rectangle exactly.
        val target = Target.Builder().setAnchor(x, y)
            .setShape(RoundedRectangle(menuItem.height.toFloat(), targetViewWidth.toFloat(), 0f))
            .setEffect(RoundedShapeRippleEffect(x, y, targetViewWidth.toFloat(), menuItem.height.toFloat(), 0f, radius, color))
            .setOnTargetListener(object : OnTargetListener {
                override fun onStarted() {
                    // The description is laid out only once the target starts, when the overlay is
                    // attached to the window.
                    configDescription(menuItem, x.toInt(), y.toInt(), layout)
                }

                override fun onEnded() {
                }
            })
            .setOverlay(layout)
            .build()


        spotlight = Spotlight.Builder(mainActivity)
            .setBackgroundColorRes(R.color.spotlight_background)
            .setTargets(listOf(target))
            .setDuration(duration)
            .setAnimation(DecelerateInterpolator(2f))
            .build()

        spotlight?.start()

        val buttonOk = layout.findViewById<MaterialButton>(R.id.buttonOk)
        buttonOk.setOnClickListener {
            // Disabling the button first stops a second tap from calling onNextButtonClicked again
            // while the spotlight closes; this path finishes the spotlight directly and leaves
            // isActive unchanged.
            buttonOk.isEnabled = false
            spotlight?.finish()
            callback.onNextButtonClicked()
        }

        val closeImageView = layout.findViewById<AppCompatImageView>(R.id.closeImageView)
        closeImageView.setOnClickListener {
            // The close path notifies the caller before dispose clears the active flag and
            // finishes the spotlight.
            callback.onCancelButtonClicked()
            dispose()
        }
    }

    private fun configDescription(
        menuItem: BottomNavigationView,
        x: Int,
        y: Int,
        spotlightLayout: FrameLayout
    ) {


        val containerLinearLayout =
            spotlightLayout.findViewById<LinearLayout>(R.id.containerLinearLayout)
        val titleTextTextView = spotlightLayout.findViewById<TextView>(R.id.titleTextView)
        val bodyTextView = spotlightLayout.findViewById<TextView>(R.id.bodyTextView)
        val arrowDownImageView =
            spotlightLayout.findViewById<AppCompatImageView>(R.id.arrowDownImageView)
        
        arrowDownImageView.post { arrowDownImageView.requestLayout() }
        arrowDownImageView.show()

        // Posted so the container's height has been measured; the margin puts its bottom 16 px
        // above the bar's top edge, e.g. y=2000, height 300, bar 112 gives 2000-300-56-16 = 1628.
        containerLinearLayout.post {

            containerLinearLayout.requestLayout()
            containerLinearLayout.margin(top = y - containerLinearLayout.height - menuItem.height / 2 - 16)
            containerLinearLayout.show()
        }

        // Centres the arrow on the target's x by using the arrow's declared layout width.
        arrowDownImageView.margin(left = x - arrowDownImageView.layoutParams.width / 2)
        
        titleTextTextView.text =
            containerLinearLayout.context.getString(R.string.transfers)
        bodyTextView.text =
            containerLinearLayout.context.getString(R.string.spotlight_transfers_desc)

    }


    /**
     * Can be called whether or not the spotlight was ever built, because the finish call goes
     * through the nullable field.
     */
    override fun dispose() {
        TutorialSpotlightManager.isActive = false
        spotlight?.finish()
    }
}
