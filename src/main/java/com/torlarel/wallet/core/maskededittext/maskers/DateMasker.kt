/*
 * Keeps a date-masked field's text and cursor in step as the user edits. The editor passes on its
 * change callbacks: beforeTextChanged records the cursor, and onTextChanged sorts each change into
 * a deletion, a single typed character or a multi-character restore. Each path reformats the raw
 * text with formatAsDate, works out a cursor index and stores it in selection, then assigns text.
 * That text assignment pushes both values to onTextMaskedListener, so selection has to be set
 * before text because the observer reads it.
 */
package com.torlarel.wallet.core.maskededittext.maskers

import android.text.InputType
import com.torlarel.wallet.core.maskededittext.Mask
import com.torlarel.wallet.core.maskededittext.utils.extensions.formatAsDate
import com.torlarel.wallet.core.maskededittext.utils.extensions.specialChars
import kotlin.properties.Delegates

class DateMasker(
    override val mask: Mask,
    override val onTextMaskedListener: (String, Int) -> Unit
) :
    BaseMasker() {

    /**
     * Every assignment clamps selection to the new length and notifies the listener, even when the
     * value is unchanged; the handlers reassign the current text on purpose so the editor drops a
     * rejected edit.
     */
    private var text: String by Delegates.observable("") { _, _, newValue ->
        if (selection >= newValue.length) selection = newValue.length
        onTextMaskedListener.invoke(newValue, selection)
    }

    internal var selection: Int = 0

    private var startLength = 0
    private var endLength = 0
    private var oldCursorPosition = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int, cursorPos: Int) {
        // Kept so that an over-long addition can put the cursor back where it was before the
        // keystroke.
        oldCursorPosition = cursorPos
    }

    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, before: Int, cursorPos: Int) {
        if (text.isNullOrEmpty()) {
            this.selection = 0
            this.text = ""
            return
        }

        this.startLength = text.length

        // count is how many characters were inserted: 0 means only removal, 1 means one typed
        // character, and more means a paste or restore, which puts the cursor at the end.
        when (count) {
            // The change start is used as the cursor position for deletions.
            0 -> handleDeletion(text, start)
            1 -> handleAddition(text, cursorPos)
            else -> handleRestoration(text)
        }
    }

    override fun getTextWithReturnPattern(): String? = mask.getParsedText(text)

    private fun handleAddition(text: CharSequence, cursorPos: Int) {
        // if added more than allowed length return what is in `text` already
        if (text.length > mask.maskPattern.length) {
            this.selection = oldCursorPosition
            this.text = this.text
            return
        }

        val newText = formatAsDate(text.toString(), mask) // we get and format inner text
        this.endLength = newText.length
        // Separators added by formatting shift the cursor; for example, with a raw length of 5 and
        // a formatted length of 6, the cursor moves forward one place.
        val addedLength = (endLength - startLength) // get the length difference between before and after change
        this.selection = handleCursorIndex(newText, cursorPos + addedLength, isDeletion = false) // add the special chars that stands for the length difference
        this.text = newText
    }

    private fun handleDeletion(text: CharSequence, cursorPos: Int) {
        val newText = formatAsDate(text.toString(), mask)
        // When the change is at index 0, the cursor goes to the end of the formatted text.
        if (cursorPos == 0) {
            this.selection = newText.length
            this.text = newText
            return
        }
        this.endLength = newText.length
        this.selection = handleCursorIndex(newText, cursorPos, isDeletion = true)
        this.text = newText
    }

    private fun handleRestoration(text: CharSequence) {
        val newText = formatAsDate(text.toString(), mask)
        this.selection = newText.length
        this.text = newText
    }

    override fun getInputType() = InputType.TYPE_CLASS_NUMBER

    /**
     * Clamps the cursor to 0..text.length. When the cursor sits on a character from specialChars,
     * or just after one, it hands that character's index to handleSpecialCharState.
     */
    private fun handleCursorIndex(text: CharSequence, cursorIndex: Int, isDeletion: Boolean): Int {
        return when {
            cursorIndex <= 0 -> {
                0
            }
            cursorIndex >= text.length -> {
                text.length
            }
            specialChars.contains(text[cursorIndex]) -> {
                handleSpecialCharState(cursorIndex, isDeletion)
            }
            specialChars.contains(text[cursorIndex - 1]) -> {
                handleSpecialCharState(cursorIndex - 1, isDeletion)
            }
            else -> {
                if (cursorIndex == 0 && cursorIndex <= text.length) {
                    text.length - 1
                } else {
                    cursorIndex
                }
            }
        }
    }

    private fun handleSpecialCharState(cursorIndex: Int, isDeletion: Boolean): Int {
        var index = if (isDeletion)
            mask.calculateCurrentMaskDistance(cursorIndex) // get the mask offset we use while deleting
        else
            mask.calculateUpcomingMaskDistance(cursorIndex) //otherwise go forward (holds for adding/restoring)

        // One is added to the mask distance so the cursor lands past the separator.
        index++ //move forward by 1 for additional space

        return index
    }

}
