/*
 * Wraps a masked phone-number field over a second field that shows the hint, so typed characters
 * overwrite the start of the hint as the user types. Each text change, including ones from the
 * text setter, runs updateText, which refreshes that overlay and reports phoneNumber to
 * onTextChanged. Focus follows enabledState, and the enabled flag is passed down to the masked
 * field. The keyboard is requested as soon as the view is built.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomPhoneNumberEditTextBinding
import com.torlarel.wallet.utils.extensions.safeSubstring
import com.torlarel.wallet.utils.extensions.setImeActionDoneListener
import com.torlarel.wallet.utils.extensions.showKeyboard

class PhoneNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = CustomPhoneNumberEditTextBinding.inflate(LayoutInflater.from(context), this)

    val phoneNumber: String
        get() = binding.phoneNumberMaskedEditText.parsedText.safeSubstring(1)
    val formattedPhoneNumber: String
        get() = binding.phoneNumberMaskedEditText.text.toString()
    var text: String
        get() = binding.phoneNumberMaskedEditText.text.toString()
        set(value) = binding.phoneNumberMaskedEditText.setText(value)
    var onTextChanged: ((String) -> Unit)? = null
    var onImeActionDone: (() -> Unit)? = null
    private val phoneNumberHint = context.getString(R.string.phone_hint)
    var enabledState: Boolean? = true
        set(value) {
            field = value

            // Both false and null clear focus; only true requests it.
            if (value == true) {
                requestFocus()
            } else {
                clearFocus()
            }
        }

    init {
        initUi()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.phoneNumberMaskedEditText.isEnabled = enabled
    }

    // Actions

    fun showKeyboard() {
        binding.phoneNumberMaskedEditText.showKeyboard()
    }

    // Functions

    private fun initUi() {
        // Input watcher.
        binding.phoneNumberMaskedEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateText()
            }
        })
        binding.phoneNumberMaskedEditText.setImeActionDoneListener { onImeActionDone?.invoke() }

        // Show keyboard.
        binding.phoneNumberMaskedEditText.showKeyboard()
    }

    private fun updateText() {
        // Keeps the hint's tail after the typed part: with a 10-character hint and a 4-character
        // formatted value, the overlay is those 4 characters followed by the hint's last 6.
        // replaceRange throws if the formatted value is longer than the hint.
        binding.phoneNumberHintEditText.setText(phoneNumberHint.replaceRange(0, formattedPhoneNumber.length, formattedPhoneNumber))
        onTextChanged?.invoke(phoneNumber)
    }

}
