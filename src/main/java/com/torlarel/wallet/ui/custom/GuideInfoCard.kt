/*
 * Renders a flat, rounded card from a GuideInfoCardConfiguration: the constructor inflates the
 * layout into the card and fixes elevation and corner radius, and setConfiguration then fills the
 * views. Title, body and icon are each shown or hidden depending on whether the config supplies
 * them, and the optional button is configured only when present. All text colors and the icon tint
 * come from the one foreground color resource in the config.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.GuideInfoCardConfiguration
import com.torlarel.wallet.databinding.CustomGuideInfoCardBinding
import com.torlarel.wallet.utils.extensions.getColorById
import com.torlarel.wallet.utils.extensions.getColorStateListById
import com.torlarel.wallet.utils.extensions.show

class GuideInfoCard(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    /**
     * Inflated with this card as parent, so the layout's views become the card's content; it is
     * declared before the init block, so it exists by the time init runs.
     */
    private val binding = CustomGuideInfoCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        elevation = 0f
        radius = resources.getDimension(R.dimen.radius_24)
    }

    fun setConfiguration(config: GuideInfoCardConfiguration) {
        setBackgroundTintList(ContextCompat.getColorStateList(context, config.backgroundColorResId))
        with(binding) {
            titleTextView.apply {
                val title = config.title
                isVisible = !title.isNullOrBlank()
                // The spacer above the body follows the title's visibility, so a null or blank
                // title leaves no gap at the top of the card.
                bodyTopMargin.isVisible = isVisible
                text = title
                setTextColor(
                    context.getColorById(config.foregroundColorResId)
                )
            }

            bodyTextView.apply {
                val body = config.body
                isVisible = !body.isNullOrBlank()
                text = config.body
                setTextColor(
                    context.getColorById(config.foregroundColorResId)
                )
            }

            iconImageView.apply {
                val iconResId = config.iconResId
                isVisible = iconResId != null
                // The icon's end spacer is hidden along with the icon, and the tint is applied
                // only when an icon resource is given.
                iconEndMargin.isVisible = isVisible
                iconResId?.let {
                    setImageResource(it)
                    imageTintList = context.getColorStateListById(config.foregroundColorResId)
                }
            }

            // When the config has no button this block is skipped and the button view is not
            // touched; otherwise its text, colors and ripple come from the config, and a click
            // calls onButtonClicked.
            config.button?.let { button ->
                buttonView.show()
                buttonView.apply {
                    setText(button.textResId)
                    setBackgroundColor(context.getColorById(button.backgroundColorResId))
                    setTextColor(context.getColorById(button.textColorResId))
                    rippleColor = context.getColorStateListById(button.rippleColorResId)
                    setOnClickListener { button.onButtonClicked() }
                }
            }
        }
    }
}
