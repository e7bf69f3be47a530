/*
 * Tutorial step view holding an index label and a text label, both set and read straight through
 * the bound TextViews and filled from XML attributes on construction. Text is shown as given until
 * applyHtml is called, which passes the label's current text through setHtmlText.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomSimpleTutorialBinding
import com.torlarel.wallet.utils.extensions.setHtmlText

class SimpleTutorialView : ConstraintLayout {

    private val binding: CustomSimpleTutorialBinding

    private val attrs: AttributeSet?

    var text: String?
        get() = binding.titleTextView.text.toString()
        set(value) {
            // Setting null shows an empty label, and the getter then returns an empty string.
            binding.titleTextView.text = value
        }

    var index: String?
        get() = binding.indexTextView.text.toString()
        set(value) {
            binding.indexTextView.text = value
        }

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        // The view is inflated before loadAttrs, since both properties write into the binding.
        binding = CustomSimpleTutorialBinding.inflate(inflater, this)

        this.attrs = attrs

        loadAttrs()
    }

    fun applyHtml() {
        // This reads back from the label, so a second call re-processes whatever the first call
        // left there.
        binding.titleTextView.setHtmlText(text ?: "")
    }

    private fun loadAttrs() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleTutorialView)
        text = typedArray.getString(0)
        index = typedArray.getString(1)
        typedArray.recycle()
    }
}
