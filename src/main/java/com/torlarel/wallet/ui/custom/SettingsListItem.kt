/*
 * Settings row that inflates a title, body and end icon, with nullable properties whose setters
 * store the value and push it into the bound views. Construction inflates the binding, loads XML
 * attributes through those setters, then sets the theme's selectable background. Taps on the end
 * icon go to endIconClick, which is read at tap time. Setting a click listener makes the whole row
 * clickable and adds a ripple.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomSettingsListItemBinding
import com.torlarel.wallet.utils.extensions.addRipple
import com.torlarel.wallet.utils.extensions.setImageResAndVisibility
import com.torlarel.wallet.utils.extensions.setTextAndVisibility

class SettingsListItem : ConstraintLayout {
    private val binding: CustomSettingsListItemBinding

    private val attrs: AttributeSet?

    var endIconResId: Int? = null
        set(value) {
            field = value
            binding.endIconImageView.setImageResAndVisibility(value)
        }

    var title: String? = null
        set(value) {
            field = value
            // title is displayed in startTextView; no view in the binding is named after the
            // title.
            binding.startTextView.setTextAndVisibility(value)
        }

    var body: String? = null
        set(value) {
            field = value
            binding.bodyTextView.setTextAndVisibility(value)
        }

    var endIconClick: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : this(context, attrs, 0, R.style.SettingsListItem)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : this(context, attrs, defStyleAttr, R.style.SettingsListItem)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    ) {
        val inflater = LayoutInflater.from(context)
        // The view is inflated before loadAttrs, because the setters write into the binding.
        binding = CustomSettingsListItemBinding.inflate(inflater, this)
        this.attrs = attrs

        loadAttrs()
        initUi()

        binding.endIconImageView.setOnClickListener {
            // The lambda is looked up on each tap, so assigning it later works, and a null one
            // ignores the tap.
            endIconClick?.invoke()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        this.isClickable = true
        addRipple()
    }

    private fun initUi() {
        // Apply Ripple Effect
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    private fun loadAttrs() {
        // No default style is passed here, so R.style.SettingsListItem supplies no title, body or
        // icon values.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingsListItem)
        // Indices 7, 0 and 1 are positions in the generated R.styleable.SettingsListItem array,
        // with the title at 7.
        title = typedArray.getString(7)
        body = typedArray.getString(0)
        // An absent attribute gives -1, which is forwarded to the setter as is.
        endIconResId = typedArray.getResourceId(1, -1)
        typedArray.recycle()
    }
}
