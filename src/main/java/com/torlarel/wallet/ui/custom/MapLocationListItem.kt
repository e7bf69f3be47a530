/*
 * Renders one list row with a title, body, distance text and optional start icon, each filled by a
 * property setter that pushes the value into the inflated binding. On construction the styled
 * attributes are read and assigned through those same setters, then the row gets the theme's
 * selectable background for press feedback. The binding is declared before the init block, so it
 * already exists when the setters first run.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomMapLocationListItemBinding
import com.torlarel.wallet.utils.extensions.setImageResAndVisibility
import com.torlarel.wallet.utils.extensions.setTextAndVisibility

class MapLocationListItem @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.MapLocationListItem
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = CustomMapLocationListItemBinding.inflate(LayoutInflater.from(context), this)

    var title: String? = null
        set(value) {
            field = value
            binding.titleTextView.setTextAndVisibility(value)
        }

    var body: String? = null
        set(value) {
            field = value
            binding.bodyTextView.setTextAndVisibility(value)
        }

    var startIconResId: Int? = null
        set(value) {
            field = value
            binding.startIconImageView.setImageResAndVisibility(value)
            // The margin view copies whatever visibility the extension left on the icon, so the
            // gap after the icon disappears together with it.
            binding.startIconEndMargin.visibility =
                if (binding.startIconImageView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }

    var distanceText: String? = null
        set(value) {
            field = value
            binding.distanceTextView.setTextAndVisibility(value)
        }

    init {
        loadAttrs()
        initUi()
    }

    private fun loadAttrs() {
        context.obtainStyledAttributes(attrs, R.styleable.MapLocationListItem).apply {
            title = getString(0)
            body = getString(1)
            distanceText = getString(2)
            // A missing attribute yields -1, which is assigned as-is rather than null.
            startIconResId = getResourceId(7, -1)

            recycle()
        }
    }

    private fun initUi() {
        // Click background indicator.
        val outValue = TypedValue()
        // With resolveRefs true, resourceId holds the background drawable's id rather than the
        // attribute itself.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }
}
