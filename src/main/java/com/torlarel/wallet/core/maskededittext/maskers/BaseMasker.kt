package com.torlarel.wallet.core.maskededittext.maskers

import com.torlarel.wallet.core.maskededittext.Mask

/**
 * Turns what the user types into masked text. A masker reports each result through
 * [onTextMaskedListener] with the text and the cursor position to show.
 */
abstract class BaseMasker {

    abstract val mask: Mask

    abstract val onTextMaskedListener: (String, Int) -> Unit

    open fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int, cursorPos: Int) {}

    abstract fun onTextChanged(text: CharSequence?, start: Int, count: Int, before: Int, cursorPos: Int)

    abstract fun getInputType(): Int

    /**
     * The current text in the mask's return pattern; null while it is incomplete.
     */
    abstract fun getTextWithReturnPattern(): String?
}
