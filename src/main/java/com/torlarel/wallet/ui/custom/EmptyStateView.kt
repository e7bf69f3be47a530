/*
 * A placeholder view with an icon, a title and a body, filled from its layout attributes on
 * creation and changeable afterwards through its properties. Title and body go through
 * setTextAndVisibility, while the icon setters touch the image view only for non-null values.
 * Because attrs is non-null, the view is always built with an attribute set.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomEmptyStateViewBinding
import com.torlarel.wallet.utils.extensions.getColorStateListById
import com.torlarel.wallet.utils.extensions.setTextAndVisibility

class EmptyStateView @JvmOverloads constructor(context: Context, private val attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val binding: CustomEmptyStateViewBinding =
        CustomEmptyStateViewBinding.inflate(LayoutInflater.from(context), this)

    var body: String? = null
        set(body) {
            field = body
            binding.bodyTextView.setTextAndVisibility(body)
        }

    @DrawableRes
    var iconResId: Int? = null
        set(@DrawableRes iconResId) {
            field = iconResId

            // A null id leaves the current image in place; nothing here clears it.
            if (iconResId != null) {
                binding.iconImageView.setImageResource(iconResId)
            }
        }

    @ColorRes
    var iconTintResId: Int? = null
        set(@ColorRes iconTintResId) {
            field = iconTintResId

            if (iconTintResId != null) {
                binding.iconImageView.imageTintList = context.getColorStateListById(iconTintResId)
            }
        }

    var title: String? = null
        set(title) {
            field = title
            binding.titleTextView.setTextAndVisibility(title)
        }

    init {
        loadAttrs()
    }

    private fun loadAttrs() {
        // A missing title or body attribute reads as null, while missing resource attributes reach
        // the icon setters as -1.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyStateView)
        title = typedArray.getString(1)
        body = typedArray.getString(2)
        iconResId = typedArray.getResourceId(0, -1)
        iconTintResId = typedArray.getResourceId(3, -1)
        typedArray.recycle()
    }
}
