/*
 * Shows a list row with a title and a trailing text, set from XML attributes at inflation or later
 * through the two properties, which write straight to the bound text views.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomCurrencyListItemViewBinding
import com.torlarel.wallet.utils.extensions.setTextAndVisibility

class CurrencyListItemView @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * This is initialized before the init block runs, so the setters called from loadAttrs already
     * have views to write to.
     */
    private val binding = CustomCurrencyListItemViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    var title: String?
        get() = binding.titleTextView.text.toString()
        set(value) {
            binding.titleTextView.setTextAndVisibility(value)
        }

    var endText: String?
        get() = binding.endTextView.text.toString()
        set(value) {
            binding.endTextView.setTextAndVisibility(value)
        }

    init {
        loadAttrs()
    }

    private fun loadAttrs() {
        context.obtainStyledAttributes(attrs, R.styleable.CurrencyListItemView).apply {
            // getString gives null for an attribute left out of the XML.
            title = getString(0)
            endText = getString(1)
            recycle()
        }
    }
}
