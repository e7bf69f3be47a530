package com.torlarel.wallet.core.maskededittext.masks

import com.torlarel.wallet.core.maskededittext.Mask

/**
 * A card's expiry typed as MM/YY; complete only with a month from 01 to 12.
 */
class ExpiryDateMask : Mask() {

    override val maskPattern: String
        get() = "##/##"

    override val returnPattern: String
        get() = "MMYY"

    override fun isValidToParse(maskedText: String): Boolean =
        maskedText.length == maskPattern.length && maskedText.take(2).toIntOrNull() in 1..12
}
