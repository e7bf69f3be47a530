/*
 * Layout with a title and two text fields whose properties have no backing fields and read and
 * write the bound TextViews directly. The properties are filled once from XML attributes when the
 * view is constructed.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomRemainingAmountViewBinding
import com.torlarel.wallet.utils.extensions.setTextAndVisibility

class RemainingAmountView : ConstraintLayout {
    private val binding: CustomRemainingAmountViewBinding

    private val attrs: AttributeSet?

    var title: String?
        get() = binding.titleTextView.text.toString()
        set(value) = binding.titleTextView.setTextAndVisibility(value)

    /**
     * Like title and endText, the getter returns the TextView's current text as a String, so reads
     * give an empty string, never null.
     */
    var startText: String?
        get() = binding.startTextView.text.toString()
        set(value) = binding.startTextView.setTextAndVisibility(value)

    var endText: String?
        get() = binding.endTextView.text.toString()
        set(value) = binding.endTextView.setTextAndVisibility(value)

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : super(
        context,
        attrs,
    ) {
        val inflater = LayoutInflater.from(context)
        // The view is inflated before loadAttrs, since every property goes straight to the
        // binding.
        binding = CustomRemainingAmountViewBinding.inflate(inflater, this)
        this.attrs = attrs

        loadAttrs()
    }

    private fun loadAttrs() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RemainingAmountView)
        title = typedArray.getString(0)
        // startText comes from index 2 and endText from index 1. These are positions in the
        // generated R.styleable.RemainingAmountView array.
        startText = typedArray.getString(2)
        endText = typedArray.getString(1)
        typedArray.recycle()
    }
}
