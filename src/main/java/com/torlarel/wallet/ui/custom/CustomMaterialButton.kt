/*
 * Wraps a bound button and progress indicator into one control with a label, an enabled flag and a
 * click callback. While progress is shown, the button stops taking clicks and its label is
 * blanked. hideProgress restores both, relying on the text field to remember the label.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomMaterialButtonBinding

class CustomMaterialButton @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = CustomMaterialButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is kept as a field rather than read back from the button, because showProgress clears
     * the button's label.
     */
    var text: String? = ""
        set(value) {
            field = value
            binding.button.text = value ?: ""
        }

    var enabled: Boolean?
        get() = binding.button.isEnabled
        set(value) {
            // Null is treated as enabled.
            binding.button.isEnabled = value ?: true
        }

    var onButtonClicked: (() -> Unit)? = null

    init {
        loadAttrs()
        initUi()
    }

    private fun initUi() {
        binding.button.setOnClickListener {
            // The callback is looked up on each click, so it can be assigned any time after
            // construction.
            onButtonClicked?.invoke()
        }
    }

    private fun loadAttrs() {
        context.obtainStyledAttributes(attrs, R.styleable.CustomMaterialButton).apply {
            text = getString(1)
            enabled = getBoolean(0, true)
            recycle()
        }
    }

    fun showProgress() {
        binding.progressIndicator.show()
        binding.button.isClickable = false
        binding.button.text = ""
    }

    fun hideProgress() {
        binding.progressIndicator.hide()
        binding.button.isClickable = true
        binding.button.text = text
    }
}
