/*
 * A selectable list row with a title, a body and an optional trailing icon, filled from layout
 * attributes and changeable later through its properties. Each property setter stores the value
 * and immediately pushes it into the matching child view of the binding. The init block reads the
 * attributes first, then applies the theme's selectable background, then wires the icon tap to
 * endIconClick.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomDetailsListItemBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torlarel.wallet.utils.extensions.setImageResAndVisibility
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import com.torlarel.wallet.utils.extensions.show

class DetailsListItem @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before init so the binding exists when loadAttrs runs the property setters; the =
     * null defaults below set backing fields without calling the setters.
     */
    private val binding: CustomDetailsListItemBinding =
        CustomDetailsListItemBinding.inflate(LayoutInflater.from(context), this)

    var body: String? = null
        set(body) {
            field = body
            binding.bodyTextView.setTextAndVisibility(body)
        }

    var endIconClick: (() -> Unit)? = null

    @DrawableRes
    var endIconResId: Int? = null
        set(iconResId) {
            field = iconResId
            binding.endIconImageView.setImageResAndVisibility(iconResId)
        }

    @ColorRes
    var endIconTint: Int? = null
        set(tint) {
            field = tint

            // -1 means no tint was given in the layout attributes
            if (tint != null && tint != -1) {
                // A tint also makes the icon visible, but a null or -1 tint never hides it.
                binding.endIconImageView.imageTintList =
                    ContextCompat.getColorStateList(context, tint)

                binding.endIconImageView.show()
            }
        }

    var title: String? = null
        set(title) {
            field = title
            binding.titleTextView.setTextAndVisibility(title)
        }

    init {
        loadAttrs()
        initUi()
        // The lambda reads endIconClick on each tap, so it can be assigned after construction.
        binding.endIconImageView.setOnClickListener {
            endIconClick?.invoke()
        }
    }

    private fun initUi() {
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            outValue,
            true
        )
        setBackgroundResource(outValue.resourceId)
    }

    private fun loadAttrs() {
        // The numbers below are positional indices into this styleable; a missing string attribute
        // gives null and a missing resource gives -1.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailsListItem)
        title = typedArray.getString(0)
        body = typedArray.getString(1)
        endIconResId = typedArray.getResourceId(4, -1)
        endIconTint = typedArray.getResourceId(5, -1)
        typedArray.recycle()
    }
}
