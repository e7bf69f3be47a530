/*
 * A list row with an optional start icon, a title and a tappable end text, filled from layout
 * attributes and updated through setters that write straight into the bound child views.
 * Construction reads the attributes, sets the theme's selectable background and routes taps on the
 * end text to endTextClick. A listener set on the row itself covers the rest of the row.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomEndTextListItemBinding
import com.torlarel.wallet.utils.extensions.addRipple
import com.torlarel.wallet.utils.extensions.setImageResAndVisibility
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import androidx.constraintlayout.widget.ConstraintLayout

class EndTextListItem @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.PrimaryListItem
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: CustomEndTextListItemBinding =
        CustomEndTextListItemBinding.inflate(LayoutInflater.from(context), this)

    var endText: String? = null
        set(endText) {
            field = endText
            binding.endTextView.setTextAndVisibility(endText)
        }

    var endTextClick: (() -> Unit)? = null

    @DrawableRes
    var startIconResId: Int? = null
        set(startIconResId) {
            field = startIconResId
            binding.startIconImageView.setImageResAndVisibility(startIconResId)

            // This check runs after setImageResAndVisibility, so the spacer follows the icon's
            // visibility as just decided and no gap remains when there is no icon.
            binding.startIconEndMargin.visibility =
                if (binding.startIconImageView.visibility == VISIBLE) VISIBLE else GONE
        }

    var title: String? = null
        set(title) {
            field = title
            binding.titleTextView.setTextAndVisibility(title)
        }

    init {
        loadAttrs()
        initUi()
        // The end text has its own listener, separate from the row's, and reads endTextClick at
        // tap time.
        binding.endTextView.setOnClickListener {
            endTextClick?.invoke()
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Besides registering the listener, this marks the row clickable and calls addRipple on
        // every call.
        super.setOnClickListener(listener)
        isClickable = true
        addRipple()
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
        // Only the title, end text and start icon are read here; a missing icon attribute reaches
        // the setter as -1.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EndTextListItem)
        title = typedArray.getString(0)
        endText = typedArray.getString(1)
        startIconResId = typedArray.getResourceId(7, -1)
        typedArray.recycle()
    }
}
