/*
 * Masks an IBAN field that keeps the two-character prefix "TR" in front and keeps the text and
 * cursor in step as the user edits. beforeTextChanged stores the cursor, and onTextChanged first
 * guards the prefix before it sends the change to the deletion, addition or restore path by
 * inserted count. Each path formats with formatAsIban, stores the cursor in selection and then
 * assigns text, whose observer clamps selection and notifies onTextMaskedListener. Unlike the date
 * flow, no length difference is added to the cursor, and no index at or below 2 is kept.
 */
package com.torlarel.wallet.core.maskededittext.maskers

import android.text.InputType
import com.torlarel.wallet.core.maskededittext.Mask
import com.torlarel.wallet.core.maskededittext.utils.extensions.formatAsIban
import com.torlarel.wallet.core.maskededittext.utils.extensions.specialChars
import kotlin.properties.Delegates

    class IBANMasker(
        override val mask: Mask,
        override val onTextMaskedListener: (String, Int) -> Unit
    ) :
        BaseMasker() {

        private var text: String by Delegates.observable("") { _, _, newValue ->
            if (selection >= newValue.length) selection = newValue.length
            onTextMaskedListener.invoke(newValue, selection)
        }

        internal var selection: Int = 0

        private var startLength = 0
        private var endLength = 0
        private var oldCursorPosition = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int, cursorPos: Int) {
            oldCursorPosition = cursorPos
        }

        override fun onTextChanged(text: CharSequence?, start: Int, count: Int, before: Int, cursorPos: Int) {

            // If the field is cleared or cut below two characters, it is reset to "TR" with the
            // cursor right after the prefix.
            if (text.isNullOrEmpty()) {
                selection = 2
                this.text = "TR"
                return
            }
            else{

                if(text.count() < 2){
                    selection = 2
                    this.text = "TR"
                    return
                }
                else if(start < 2){
                    selection = this.text.length
                    this.text = this.text
                    return
                }
            }

            this.startLength = text.length

            when (count) {
                0 -> handleDeletion(text, start)
                1 -> handleAddition(text, cursorPos)
                else -> handleRestoration(text)
            }
        }

        override fun getTextWithReturnPattern(): String? = mask.getParsedText(text)

        private fun handleAddition(text: CharSequence, cursorPos: Int) {
            // if added more than allowed length return what is in `text` already
            if (text.length > mask.maskPattern.length) {
                // Restores the cursor saved in beforeTextChanged, along with the unchanged text.
                this.selection = oldCursorPosition
                this.text = this.text
                return
            }

            val newText = formatAsIban(text.toString()) // we get and format inner text
            this.endLength = newText.length
            // The raw cursor goes straight to handleCursorIndex, without correcting for separators
            // added by formatting.
            this.selection = handleCursorIndex(newText, cursorPos, isDeletion = false)
            this.text = newText
        }

        private fun handleDeletion(text: CharSequence, cursorPos: Int) {
            val newText = formatAsIban(text.toString())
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
            val newText = formatAsIban(text.toString())
            this.selection = newText.length
            this.text = newText
        }

        override fun getInputType() = InputType.TYPE_CLASS_NUMBER

        private fun handleCursorIndex(text: CharSequence, cursorIndex: Int, isDeletion: Boolean): Int {
            return when {
                // A cursor at or before the end of the prefix is sent to the end of the text, so
                // the cursor never rests inside "TR".
                cursorIndex <= 2 -> {
                    text.length
                }
                cursorIndex >= text.length -> {
                    text.length
                }
                // Only the character before the cursor is checked against specialChars, and the
                // cursor index itself is passed on.
                specialChars.contains(text[cursorIndex - 1]) -> {
                    handleSpecialCharState(cursorIndex, isDeletion)
                }
                else -> {
                    cursorIndex
                }
            }
        }

        private fun handleSpecialCharState(cursorIndex: Int, isDeletion: Boolean): Int {
            // The extra one applies only to the addition branch: deletion uses
            // calculateCurrentMaskDistance as returned, and addition steps one place past the
            // upcoming mask distance.
            return if (isDeletion)
                mask.calculateCurrentMaskDistance(cursorIndex) // get the mask offset we use while deleting
            else
                mask.calculateUpcomingMaskDistance(cursorIndex) //otherwise go forward (holds for adding/restoring)
                    .plus(1) //move forward by 1 for additional space
        }
    }
