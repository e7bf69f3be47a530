/*
 * Highlights one bottom navigation tab with a spotlight and ripple, and overlays a card describing
 * campaigns, as one tutorial step. startSpotLight finds the bottom navigation view through the
 * fragment's MainActivity and computes the tab's centre. It builds one Spotlight target whose
 * onStarted callback places the card through configDescription, then starts the spotlight and
 * wires the OK and close buttons. The Spotlight is kept in a field so dispose can finish it later,
 * and both dispose and the early exit clear TutorialSpotlightManager.isActive.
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

class GiftsSpotlight(private val accountFragment: AccountsFragment) : ISpotlight {
    private var spotlight: Spotlight? = null

    override fun startSpotLight(callback: ISpotlightClickListener, duration: Long) {
        val mainActivity = accountFragment.lifecycleActivity as? MainActivity
        val bottomNavigationView = mainActivity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)

        // Without a MainActivity host or the navigation view, nothing is shown, and the tutorial
        // is marked inactive instead of waiting on this step.
        if (mainActivity == null || bottomNavigationView == null) {
            TutorialSpotlightManager.isActive = false
            return
        }

        val screenWidth = mainActivity.resources.displayMetrics.widthPixels
        val itemCount = 5 // Tabbar item count
        // Integer division drops any remainder, so a 1080 px wide screen gives 216 px per tab.
        val itemWidth = screenWidth / itemCount

        val spotlightLayout = FrameLayout(mainActivity)
        mainActivity.layoutInflater.inflate(R.layout.layout_target_spotlight, spotlightLayout)

        val location = IntArray(2)
        bottomNavigationView.getLocationInWindow(location)
        // This is the centre of the third tab from the right, which is the middle one of five:
        // 1080 - 648 + 108 = 540.
        val targetX = screenWidth - (itemWidth * 3) + (itemWidth.toFloat() / 2)
        // This is the vertical centre of the navigation view in window coordinates.
        val targetY = location[1] + (bottomNavigationView.height.toFloat() / 2)

        val radius = mainActivity.resources.getDimension(R.dimen.spacing_12)
        val rippleColor = ContextCompat.getColor(mainActivity, R.color.spotlight_ripple_color)

        val firstTarget = Target.Builder()
            .setAnchor(targetX, targetY)
            .setShape(RoundedRectangle(bottomNavigationView.height.toFloat(), itemWidth.toFloat(), 0f))
            .setEffect(RoundedShapeRippleEffect(targetX, targetY, itemWidth.toFloat(), bottomNavigationView.height.toFloat(), 0f, radius, rippleColor))
            .setOnTargetListener(object : OnTargetListener {
                override fun onStarted() {
                    // The card is positioned only once the target starts, when the overlay is
                    // attached.
                    configDescription(bottomNavigationView, targetX.toInt(), targetY.toInt(), spotlightLayout)
                }

                override fun onEnded() {}
            })
            .setOverlay(spotlightLayout)
            .build()

        spotlight = Spotlight.Builder(mainActivity)
            .setBackgroundColorRes(R.color.spotlight_background)
            .setTargets(listOf(firstTarget))
            .setDuration(duration)
            .setAnimation(DecelerateInterpolator(2f))
            .build()

        spotlight?.apply {
            start()
        }

        val okButton = spotlightLayout.findViewById<MaterialButton>(R.id.buttonOk)
        okButton.setOnClickListener {
            // Disabling the button first stops repeated taps from finishing again or calling
            // onNextButtonClicked more than once.
            okButton.isEnabled = false
            spotlight?.finish()
            callback.onNextButtonClicked()
        }

        val closeImageView = spotlightLayout.findViewById<AppCompatImageView>(R.id.closeImageView)
        closeImageView.setOnClickListener {
            // The callback is told before dispose finishes the spotlight.
            callback.onCancelButtonClicked()
            dispose()
        }
    }

    private fun configDescription(bottomNavigationView: BottomNavigationView, targetX: Int, targetY: Int, layout: FrameLayout) {
        val containerLinearLayout: LinearLayout = layout.findViewById(R.id.containerLinearLayout)
        val containerTitleTextView: TextView = layout.findViewById(R.id.titleTextView)
        val containerBodyTextView: TextView = layout.findViewById(R.id.bodyTextView)
        val arrowDownImage: AppCompatImageView = layout.findViewById(R.id.arrowDownImageView)

        arrowDownImage.post {
            arrowDownImage.requestLayout()
        }
        arrowDownImage.show()

        // The container's height is known only after a layout pass, hence the post. For example,
        // with targetY 2000, a height of 300 and a navigation height of 112, containerTop = 2000 -
        // 300 - 56 - 16 = 1628, and the card is shown only after it is placed.
        containerLinearLayout.post {
            containerLinearLayout.requestLayout()
            val containerTop = targetY - containerLinearLayout.height - (bottomNavigationView.height / 2) - 16
            containerLinearLayout.margin(top = containerTop)

            containerLinearLayout.show()
        }

        // This centres the arrow on the tab, so an arrow 48 px wide at targetX 540 gets a left
        // margin of 516.
        arrowDownImage.margin(left = targetX - (arrowDownImage.layoutParams.width / 2))

        containerTitleTextView.text = containerLinearLayout.context.getString(R.string.campaigns)
        containerBodyTextView.text = containerLinearLayout.context.getString(R.string.spotlight_campaigns_desc)
    }


    override fun dispose() {
        TutorialSpotlightManager.isActive = false
        spotlight?.finish()
    }
}
