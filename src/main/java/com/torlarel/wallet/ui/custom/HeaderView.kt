/*
 * Vertical header showing a title and a body text. Initial values come from the HeaderView
 * styleable attributes, and callers can replace them through the title and body properties or with
 * an annotated spannable body.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomHeaderViewBinding
import com.torlarel.wallet.utils.extensions.setAnnotatedSpannableText
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import com.torlarel.wallet.utils.extensions.show

class HeaderView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Must stay above the init block, because loadAttrs assigns title and body, and their setters
     * write into this binding.
     */
    private val binding = CustomHeaderViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        loadAttrs()
    }

    /**
     * Has no backing field: the getter reads the text view and the setter delegates to
     * setTextAndVisibility.
     */
    var title: String?
        get() = binding.titleTextView.text.toString()
        set(value) {
            binding.titleTextView.setTextAndVisibility(value)
        }

    var body: String?
        get() = binding.bodyTextView.text.toString()
        set(value) {
            binding.bodyTextView.setTextAndVisibility(value)
        }

    fun setAnnotatedSpannableBody(
        @StringRes stringResId: Int,
        @ColorRes colorResId: Int = R.color.black,
        args: List<String>
    ) {
        binding.bodyTextView.apply {
            // The caller's string, color and args are forwarded, and colorResId falls back to
            // black when the caller leaves it out.
            setAnnotatedSpannableText(stringResId, colorResId, args = args)
            show()
        }
    }

    /**
     * Retrieve user defined attributes from attrs.xml
     */
    private fun loadAttrs() {
        context.obtainStyledAttributes(attrs, R.styleable.HeaderView).apply {
            // Index 0: title, index 1: body
            title = getString(0)
            body = getString(1)
            recycle()
        }
    }
}
