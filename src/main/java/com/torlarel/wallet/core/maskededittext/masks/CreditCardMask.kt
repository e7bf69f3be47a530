/*
 * Masks a card number as four space-separated groups of four digits and returns only the digits
 * once the input fills the pattern.
 */
package com.torlarel.wallet.core.maskededittext.masks

import com.torlarel.wallet.core.maskededittext.Mask

class CreditCardMask : Mask() {

    override val maskPattern: String
        get() = "#### #### #### ####"

    override val returnPattern: String
        get() = "################"

    override fun filterMaskedText(maskedText: String) = maskedText.filter { it.isDigit() }

    override fun isValidToParse(maskedText: String) = maskedText.length == maskPattern.length

    override fun getParsedText(maskedText: String): String? {
        val finalText = filterMaskedText(maskedText)
        // Returns null until the masked text reaches the pattern's 19 characters, so "1234 5678
        // 9012 3456" yields "1234567890123456".
        return if (isValidToParse(maskedText)) finalText else null
    }

    companion object  {

        const val CREDIT_CARD_NUMBER_LENGTH: Int = 16
    }
}
