package com.torlarel.wallet.core.maskededittext

import com.torlarel.wallet.core.maskededittext.utils.extensions.specialChars

/**
 * How a field's text is shown and read: in [maskPattern] each '#' takes one digit and every other
 * character is shown as it stands; [returnPattern] is the shape of what [getParsedText] gives.
 */
abstract class Mask {

    abstract val maskPattern: String

    abstract val returnPattern: String

    open fun filterMaskedText(maskedText: String): String = maskedText.filter { it.isDigit() }

    open fun isValidToParse(maskedText: String): Boolean = maskedText.length == maskPattern.length

    /**
     * The digits of a complete entry; null while the entry is incomplete.
     */
    open fun getParsedText(maskedText: String): String? =
        if (isValidToParse(maskedText)) filterMaskedText(maskedText) else null

    /**
     * The position just after the last digit slot before [index], where a deletion next to a
     * separator leaves the cursor.
     */
    fun calculateCurrentMaskDistance(index: Int): Int {
        var i = index.coerceAtMost(maskPattern.length) - 1
        while (i >= 0 && maskPattern[i] in specialChars) i--
        return i + 1
    }

    /**
     * The last separator of the run that starts at [index], so that one past it is the next digit
     * slot.
     */
    fun calculateUpcomingMaskDistance(index: Int): Int {
        var i = index.coerceAtLeast(0)
        while (i < maskPattern.length - 1 && maskPattern[i + 1] in specialChars) i++
        return i
    }
}
