/*
 * Keeps the field's text anchored to the mask pattern: it starts as the pattern, every change is
 * reported to the listener, and a removal that cuts into the pattern restores it.
 */
package com.torlarel.wallet.core.maskededittext.maskers

import android.text.InputType
import com.torlarel.wallet.core.maskededittext.Mask
import kotlin.properties.Delegates

class StaticTextMasker(
        override val mask: Mask,
        override val onTextMaskedListener: (maskedText: String, textForResult: Int?) -> Unit
) : BaseMasker() {
    /**
     * Each assignment, including the one in init, calls the listener with the new text and a null
     * result value.
     */
    private var text: String by Delegates.observable("") {_, _, newValue ->
        onTextMaskedListener(newValue, null)
    }

    init {
        text = mask.maskPattern
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, count: Int, before: Int, selectionStart: Int) {
        if (charSequence == null) {
            return
        }
        this.text = charSequence.toString()

        if (count == 0) {
            handleRemove(charSequence)
        }
    }

    override fun getInputType(): Int {
        return InputType.TYPE_CLASS_NUMBER
    }

    override fun getTextWithReturnPattern(): String? {
        return mask.getParsedText(text)
    }

    private fun handleRemove(charSequence: CharSequence) {
        // With pattern "+7 ", deleting the space leaves "+7", which fails this check and resets
        // the text to "+7 ".
        if(!charSequence.startsWith(mask.maskPattern)) {
            text = mask.maskPattern
        }
    }
}
