package com.torlarel.wallet.core.maskededittext.utils.extensions

import com.torlarel.wallet.core.maskededittext.Mask

/**
 * The characters masks put between digit groups.
 */
val specialChars = listOf(' ', '/', '-', '.', '(', ')')

private const val IBAN_PREFIX = "TR"
private const val IBAN_DIGITS = 24
private const val IBAN_GROUP = 4

/**
 * Lays the digits of [text] into the '#' slots of the mask's pattern. A separator is written only
 * when a digit follows it, and digits beyond the pattern are dropped.
 */
fun formatAsDate(text: String, mask: Mask): String {
    val digits = text.filter { it.isDigit() }
    val result = StringBuilder()
    var next = 0
    for (slot in mask.maskPattern) {
        if (next >= digits.length) break
        if (slot == '#') result.append(digits[next++]) else result.append(slot)
    }
    return result.toString()
}

/**
 * "TR" and up to 24 digits of [text], in groups of four: "TR12 3456 7890 ...".
 */
fun formatAsIban(text: String): String {
    val digits = text.removePrefix(IBAN_PREFIX).filter { it.isDigit() }.take(IBAN_DIGITS)
    return (IBAN_PREFIX + digits).chunked(IBAN_GROUP).joinToString(" ")
}
