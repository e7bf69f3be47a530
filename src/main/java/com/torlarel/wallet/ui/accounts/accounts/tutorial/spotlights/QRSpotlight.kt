/*
 * Shows a one-step tutorial spotlight on the start image button of the main activity's custom
 * toolbar, with a description card below it, an up arrow and OK/close controls from an inflated
 * overlay. startSpotLight checks its inputs, takes the button's centre as the anchor, and builds a
 * single-target Spotlight with a rounded shape and a ripple effect. When the target starts,
 * configDescription sets the container's top margin from the anchor, insets the card and lines the
 * arrow up with the anchor. OK finishes the spotlight and reports next, close reports cancel and
 * runs dispose, and both finish the spotlight through the stored field.
 */
package com.torlarel.wallet.ui.accounts.accounts.tutorial.spotlights

import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.google.android.material.button.MaterialButton
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.FragmentAccountsBinding
import com.torlarel.wallet.ui.accounts.accounts.AccountsFragment
import com.torlarel.wallet.ui.accounts.accounts.tutorial.ISpotlight
import com.torlarel.wallet.ui.accounts.accounts.tutorial.ISpotlightClickListener
import com.torlarel.wallet.ui.accounts.accounts.tutorial.RoundedShapeRippleEffect
import com.torlarel.wallet.ui.accounts.accounts.tutorial.TutorialSpotlightManager
import com.torlarel.wallet.ui.custom.CustomToolbar
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.utils.extensions.margin
import com.torlarel.wallet.utils.extensions.show
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import com.torlarel.wallet.utils.extensions.lifecycleActivity

class QRSpotlight(
    private val accountFragment: AccountsFragment,
    private val binding: FragmentAccountsBinding?
) : ISpotlight {
    /**
     * Null until startSpotLight builds it, and read by the OK handler and dispose.
     */
    private var spotlight: Spotlight? = null

    override fun startSpotLight(
        callback: ISpotlightClickListener,
        duration: Long
    ) {
        val mainActivity = accountFragment.lifecycleActivity as? MainActivity
        // A null binding or a host that is not MainActivity shows nothing and clears the shared
        // active flag.
        if (binding == null || mainActivity == null) {
            TutorialSpotlightManager.isActive = false
            return
        }

        val customToolbar = mainActivity.findViewById<CustomToolbar>(R.id.customToolbar)
        val qrImageView =
            customToolbar?.findViewById<AppCompatImageButton>(R.id.startImageButton) ?: return

        val spotlightLayout = FrameLayout(mainActivity)
        mainActivity.layoutInflater.inflate(R.layout.layout_target_spotlight, spotlightLayout)

        // Calculate center of the image button
        val location = IntArray(2)
        qrImageView.getLocationOnScreen(location)
        // x is the button's left offset within its parent plus half its width, and y is its
        // on-screen top plus half its height: left 24, width 96 gives x = 72, and screen top 100,
        // height 96 gives y = 148.
        val x = qrImageView.left + qrImageView.width / 2
        val y = location[1] + qrImageView.height / 2

        // Both values come from spacing_12; the ripple effect takes them as its corner radius and
        // its ripple offset.
        val qrRadius = mainActivity.resources.getDimension(R.dimen.spacing_12)
        val qrCorners = mainActivity.resources.getDimension(R.dimen.spacing_12)

        // The spotlight shape uses the button's size with a fixed 24 px corner radius, separate
        // from the radius given to the ripple effect.
        val target = Target.Builder()
            .setAnchor(x.toFloat(), y.toFloat())
            .setShape(
                RoundedRectangle(
                    qrImageView.width.toFloat(),
                    qrImageView.height.toFloat(),
                    24f
                )
            )
            .setEffect(
                RoundedShapeRippleEffect(
                    x.toFloat(),
                    y.toFloat(),
                    qrImageView.width.toFloat(),
                    qrImageView.height.toFloat(),
                    qrRadius,
                    qrCorners,
                    ContextCompat.getColor(mainActivity, R.color.spotlight_ripple_color)
                )
            )
            .setOnTargetListener(object : OnTargetListener {
                override fun onStarted() {
                    // Passes the integer anchor so the arrow and container line up with the hole.
                    configDescription(qrImageView, x, y, spotlightLayout)
                }

                override fun onEnded() {
                }
            })
            .setOverlay(spotlightLayout)
            .build()

        spotlight = Spotlight.Builder(mainActivity)
            .setBackgroundColorRes(R.color.spotlight_background)
            .setTargets(listOf(target))
            .setDuration(duration)
            .setAnimation(DecelerateInterpolator(2f))
            .build()

        spotlight?.start()

        val buttonOk = spotlightLayout.findViewById<MaterialButton>(R.id.buttonOk)
        buttonOk.setOnClickListener {
            // Disabling the button first stops repeated taps from finishing twice or calling
            // onNextButtonClicked more than once.
            buttonOk.isEnabled = false
            spotlight?.finish()
            callback.onNextButtonClicked()
        }

        val closeImageView = spotlightLayout.findViewById<AppCompatImageView>(R.id.closeImageView)
        closeImageView.setOnClickListener {
            // Cancel is reported before dispose finishes the spotlight.
            callback.onCancelButtonClicked()
            dispose()
        }
    }

    /**
     * Puts the description container under the button with an up arrow at the anchor's x, then
     * fills in the QR title and body texts.
     */
    private fun configDescription(
        qrImageView: AppCompatImageButton,
        x: Int,
        y: Int,
        spotlightLayout: FrameLayout
    ) {
        val containerLinearLayout =
            spotlightLayout.findViewById<LinearLayout>(R.id.containerLinearLayout)
        val descCardView = spotlightLayout.findViewById<CardView>(R.id.descCardView)
        val titleTextView = spotlightLayout.findViewById<TextView>(R.id.titleTextView)
        val bodyTextView = spotlightLayout.findViewById<TextView>(R.id.bodyTextView)
        val arrowUpImageView = spotlightLayout.findViewById<AppCompatImageView>(R.id.arrowUpImageView)

        arrowUpImageView.show()

        val topMargin = 16

        // With y = 148 and a 96 px button, top = 148 + 48 + 16 = 212, 16 raw pixels below the
        // button's bottom edge. This needs no posting because it does not depend on the
        // container's own height.
        containerLinearLayout.margin(
            top = y + qrImageView.height / 2 + topMargin
        )
        containerLinearLayout.show()

        // Reads the card's current end margin, or 0 for non-margin params, so an end margin of 8
        // becomes a right margin of 24 next to a fixed left margin of 16.
        val currentMargin = if (descCardView.layoutParams is ViewGroup.MarginLayoutParams) {
            MarginLayoutParamsCompat.getMarginEnd(descCardView.layoutParams as ViewGroup.MarginLayoutParams)
        } else 0
        descCardView.margin(
            left = 16,
            right = currentMargin + 16
        )

        // Centres the arrow on x using its declared width: x = 72 with a 48 px arrow gives a left
        // margin of 48.
        arrowUpImageView.margin(left = x - arrowUpImageView.layoutParams.width / 2)

        titleTextView.text = containerLinearLayout.context.getString(R.string.spotlight_multinet_qr)
        bodyTextView.text = containerLinearLayout.context.getString(R.string.spotlight_multinet_qr_desc)
    }

    /**
     * Clears the shared flag first, then finishes the spotlight if one was built.
     */
    override fun dispose() {
        TutorialSpotlightManager.isActive = false
        spotlight?.finish()
    }
}
