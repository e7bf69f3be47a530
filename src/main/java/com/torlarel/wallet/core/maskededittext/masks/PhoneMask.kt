package com.torlarel.wallet.core.maskededittext.masks

import com.torlarel.wallet.core.maskededittext.Mask

/**
 * A mobile number after a fixed leading 0 that cannot be erased: 0 and ten digits.
 */
class PhoneMask : Mask() {

    override val maskPattern: String
        get() = "0"

    override val returnPattern: String
        get() = "0##########"

    override fun isValidToParse(maskedText: String) = filterMaskedText(maskedText).length == returnPattern.length

    override fun getParsedText(maskedText: String): String = filterMaskedText(maskedText)
}
