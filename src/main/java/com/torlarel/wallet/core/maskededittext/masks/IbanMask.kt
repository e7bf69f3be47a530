package com.torlarel.wallet.core.maskededittext.masks

import com.torlarel.wallet.core.maskededittext.Mask

/**
 * A Turkish IBAN shown in groups of four, read as "TR" and its 24 digits.
 */
class IbanMask : Mask() {

    override val maskPattern: String
        get() = "TR## #### #### #### #### #### ##"

    override val returnPattern: String
        get() = "TR########################"

    override fun filterMaskedText(maskedText: String) = maskedText.filter { !it.isWhitespace() }
}
