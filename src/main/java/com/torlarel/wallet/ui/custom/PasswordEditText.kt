/*
 * Shows a PIN-style row of digit views driven by a hidden edit text that holds the actual input.
 * Attributes are read first, so digitCount decides how many digit views are created and the length
 * filter, both built once in initUi. Every text change flows through the watcher into the private
 * onTextChanged, which redraws the digits and then calls the public callback. Toggling visibility
 * flips a flag and redraws from the current text.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomPasswordEditTextBinding
import com.torlarel.wallet.utils.extensions.showKeyboard

class PasswordEditText @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_DIGIT_COUNT = 6
    }

    private val binding = CustomPasswordEditTextBinding.inflate(LayoutInflater.from(context), this)
    private val digitTextViewList = mutableListOf<TextView>()

    var text: String?
        get() = binding.hiddenPasswordEditText.text.toString()
        set(value) {
            binding.hiddenPasswordEditText.setText(value ?: "")
        }
    /**
     * Only read when initUi runs, so changing it afterwards does not add or remove digit views or
     * change the length filter.
     */
    var digitCount = DEFAULT_DIGIT_COUNT
    private var isPasswordVisible = false
    var onTextChanged: ((String) -> Unit)? = null

    init {
        loadAttrs()
        initUi()
    }

    // Actions

    fun togglePasswordVisibility() {
        isPasswordVisible = !isPasswordVisible
        reloadDigits(binding.hiddenPasswordEditText.text.toString())
    }

    fun showKeyboard() {
        binding.hiddenPasswordEditText.showKeyboard()
    }

    // Functions

    private fun initUi() {
        // Show keyboard by clicking the digits.
        binding.digitContainerLayout.setOnClickListener { binding.hiddenPasswordEditText.showKeyboard() }

        // Setup digits.
        repeat(digitCount) {
            digitTextViewList.add(TextView(context, null, 0, R.style.TextView_Digit))
            binding.digitContainerLayout.addView(digitTextViewList.last())
        }

        // Set lengthFilter.
        binding.hiddenPasswordEditText.filters += InputFilter.LengthFilter(digitCount)

        // Input watcher.
        binding.hiddenPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Resolves to the private one-argument onTextChanged, not the nullable callback
                // property of the same name.
                onTextChanged(s?.toString() ?: "")
            }
        })

        // Initial state.
        onTextChanged("")
    }

    private fun onTextChanged(newText: String) {
        reloadDigits(newText)
        onTextChanged?.invoke(newText)
    }

    private fun reloadDigits(newText: String) {
        newText.toCharArray().let { entries ->
            digitTextViewList.forEachIndexed { i, textView ->
                if (isPasswordVisible) {
                    textView.transformationMethod = null
                    textView.text = entries.getOrNull(i)?.toString() ?: ""
                    // Visible mode shows each character and marks the slot at index entries.size
                    // as the next one to fill: with digitCount 6 and text "123", slots 0 to 2 show
                    // digits and slot 3 is active, while a full entry leaves no slot active.
                    textView.setBackgroundResource(
                        if (i == entries.size) R.drawable.digit_underline_active
                        else R.drawable.digit_underline_passive
                    )
                } else {
                    textView.transformationMethod = PasswordTransformationMethod()
                    textView.text = ""
                    // Hidden mode shows no text and fills dots for indices below the length, so
                    // "123" gives three active dots followed by three passive ones.
                    textView.setBackgroundResource(
                        if (i >= entries.size) R.drawable.digit_dot_passive
                        else R.drawable.digit_dot_active
                    )
                }
            }
        }
    }

    private fun loadAttrs() {
        context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText).apply {
            text = getString(0)
            digitCount = getInteger(1, DEFAULT_DIGIT_COUNT)
            isPasswordVisible = getBoolean(2, false)

            recycle()
        }
    }

}
