/*
 * Compound list row that inflates a start icon, title, body and end icon into itself and drives
 * each part through nullable properties whose setters store the value and push it into the bound
 * views. Construction inflates the binding, reads XML attributes into those same properties, then
 * applies the theme's selectable background, so attribute values and values set in code take the
 * same path. Taps on the end icon go to endIconClick, while the whole row only gains a ripple when
 * setOnClickListener is called.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomPrimaryListItemBinding
import com.torlarel.wallet.utils.extensions.addRipple
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.setImageResAndVisibility
import com.torlarel.wallet.utils.extensions.setTextAndVisibility

class PrimaryListItem : ConstraintLayout {
    private val binding: CustomPrimaryListItemBinding

    private val attrs: AttributeSet?

    var endIconResId: Int? = null
        set(value) {
            field = value
            binding.endIconImageView.setImageResAndVisibility(value)
        }

    var startIconResId: Int? = null
        set(value) {
            field = value
            binding.startIconImageView.setImageResAndVisibility(value)
            // Read back from the image view rather than from value, so the spacer mirrors the
            // icon's real visibility, whatever the extension decides for a given id.
            binding.startIconEndMargin.visibility =
                if (binding.startIconImageView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }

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

    var endIconClick: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : this(context, attrs, 0, R.style.PrimaryListItem)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : this(context, attrs, defStyleAttr, R.style.PrimaryListItem)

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
        // The binding must exist before loadAttrs, because every property setter writes into it.
        binding = CustomPrimaryListItemBinding.inflate(inflater, this)
        this.attrs = attrs

        loadAttrs()
        initUi()

        binding.endIconImageView.setOnClickListener {
            // The lambda is looked up on each tap, so one assigned after construction still works,
            // and a null one makes the tap do nothing.
            endIconClick?.invoke()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        this.isClickable = true
        addRipple()
    }

    fun hideEndIcon() {
        binding.endIconImageView.hide()
    }

    private fun initUi() {
        // Apply Ripple Effect
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        // If the theme cannot resolve the attribute, resourceId stays 0 and
        // setBackgroundResource(0) clears the background.
        setBackgroundResource(outValue.resourceId)
    }

    private fun loadAttrs() {
        // This call passes no defStyleAttr or defStyleRes, so only XML and theme values are read
        // here, not the default style given to the constructor.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PrimaryListItem)
        // The numeric indices are positions in the generated R.styleable.PrimaryListItem array and
        // must match its attribute order.
        title = typedArray.getString(0)
        body = typedArray.getString(1)
        // getResourceId yields -1 when the attribute is absent, and that -1 goes to the setter
        // unchanged.
        endIconResId = typedArray.getResourceId(2, -1)
        startIconResId = typedArray.getResourceId(9, -1)
        typedArray.recycle()
    }
}
