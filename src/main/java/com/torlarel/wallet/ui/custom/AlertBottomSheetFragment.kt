/*
 * Shows a bottom sheet built entirely from the AlertBottomSheetConfiguration passed in the
 * navigation arguments. It covers an optional icon, a title, a body and up to three buttons, each
 * passed to setTextAndVisibility. Every button first dismisses the sheet with navBack and then
 * runs its optional callback. Whether a back press or an outside tap can dismiss the sheet is also
 * taken from the configuration.
 */
package com.torlarel.wallet.ui.custom

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.FragmentAlertBottomSheetBinding
import com.torlarel.wallet.ui.base.BaseBottomSheetFragment
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import com.torlarel.wallet.utils.viewbinding.viewBinding

class AlertBottomSheetFragment : BaseBottomSheetFragment() {
    override val layoutResId: Int = R.layout.fragment_alert_bottom_sheet
    private val args: AlertBottomSheetFragmentArgs by navArgs()
    private val binding: FragmentAlertBottomSheetBinding by viewBinding(
        FragmentAlertBottomSheetBinding::bind
    )

    override fun initUi() {
        val config = args.config
        setIcon()
        binding.alertTitleTextView.setTextAndVisibility(config.title)
        binding.bodyTextView.setTextAndVisibility(config.body)
        binding.positiveButton.setTextAndVisibility(config.positiveButtonTextResId)
        binding.neutralButton.setTextAndVisibility(config.neutralButtonTextResId)
        binding.negativeButton.setTextAndVisibility(config.negativeButtonTextResId)

        // When false, the dialog ignores back presses and outside taps, so the buttons are the
        // only way out.
        isCancelable = config.isCancelable

        binding.positiveButton.setOnClickListener {
            // A null callback makes the button a plain dismiss. The same dismiss-then-invoke order
            // is used for all three buttons.
            navBack()
            config.onPositiveButtonClick?.invoke()
        }
        binding.neutralButton.setOnClickListener {
            navBack()
            config.onNeutralButtonClick?.invoke()
        }
        binding.negativeButton.setOnClickListener {
            navBack()
            config.onNegativeButtonClick?.invoke()
        }
    }

    private fun setIcon() {
        binding.iconImageView.run {
            // The image and the tint are applied independently of each other.
            args.config.iconResId?.let(::setImageResource)
            args.config.iconTintResId?.let { colorId ->
                imageTintList = AppCompatResources.getColorStateList(context, colorId)
            }
            // Visibility depends only on iconResId, so a tint supplied without an icon leaves the
            // view hidden.
            visibility = if (args.config.iconResId != null) View.VISIBLE else View.GONE
        }
    }
}
