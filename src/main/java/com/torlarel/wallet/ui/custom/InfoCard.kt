/*
 * Renders a flat, rounded card from an InfoCardConfiguration. config.type supplies the background
 * color, the foreground color and an optional icon, while the config itself gives the title and
 * body. setConfiguration shows each part only when it has content and colors the text and the icon
 * with the type's foreground color.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.InfoCardConfiguration
import com.torlarel.wallet.databinding.CustomInfoCardBinding
import com.torlarel.wallet.utils.extensions.getColorById
import com.torlarel.wallet.utils.extensions.getColorStateListById

class InfoCard(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    /**
     * Inflated with the card as parent, so the layout forms the card's content; init then removes
     * the elevation and applies the radius_24 corner radius.
     */
    private val binding = CustomInfoCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        elevation = 0f
        radius = resources.getDimension(R.dimen.radius_24)
    }

    fun setConfiguration(config: InfoCardConfiguration) {
        // A color resource id taken from the type, used both as the single text color and as the
        // icon's tint list.
        val foregroundColorStateList = config.type.foregroundColorResId
        setBackgroundTintList(ContextCompat.getColorStateList(context, config.type.backgroundColorResId))
        with(binding) {
            titleTextView.apply {
                val title = config.title
                isVisible = !title.isNullOrBlank()
                // The spacer above the body is tied to the title's visibility, so a null or blank
                // title collapses the gap.
                bodyTopMargin.isVisible = isVisible
                text = title
                setTextColor(
                    context.getColorById(foregroundColorStateList)
                )
            }

            bodyTextView.apply {
                val body = config.body
                isVisible = !body.isNullOrBlank()
                text = config.body
                setTextColor(
                    context.getColorById(foregroundColorStateList)
                )
            }

            iconImageView.apply {
                val iconResId = config.type.iconResId
                isVisible = iconResId != null
                // The icon and its end spacer are hidden together when the type has no icon, and
                // the tint is applied only when an icon exists.
                iconEndMargin.isVisible = isVisible
                iconResId?.let {
                    setImageResource(it)
                    imageTintList = context.getColorStateListById(foregroundColorStateList)
                }
            }
        }
    }
}
