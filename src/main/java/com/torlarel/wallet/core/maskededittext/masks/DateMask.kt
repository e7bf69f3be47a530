/*
 * Checks a typed day strictly against the calendar and converts it. isValidToParse needs all ten
 * characters and a successful strict parse, and getParsedText reformats that parsed Date into the
 * return pattern, giving null otherwise.
 */
package com.torlarel.wallet.core.maskededittext.masks

import com.torlarel.wallet.core.maskededittext.Mask
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A day typed as dd/MM/yyyy, read as the API's yyyy-MM-dd.
 */
class DateMask : Mask() {

    override val maskPattern: String
        get() = "##/##/####"

    override val returnPattern: String
        get() = "yyyy-MM-dd"

    /**
     * Complete and a real day of the calendar: 31/02/1990 is not.
     */
    override fun isValidToParse(maskedText: String): Boolean =
        maskedText.length == maskPattern.length && parse(maskedText) != null

    /**
     * The text is parsed twice, once inside isValidToParse and again here, and the !! holds
     * because that check just saw a non-null parse. For example, "15/03/1990" gives "1990-03-15".
     */
    override fun getParsedText(maskedText: String): String? =
        if (isValidToParse(maskedText)) SimpleDateFormat(returnPattern, Locale.US).format(parse(maskedText)!!) else null

    private fun parse(maskedText: String) = try {
        // With lenient parsing off, 31/02/1990 throws instead of rolling over to 03/03/1990. Each
        // call builds its own formatter, so no SimpleDateFormat is shared.
        SimpleDateFormat(TYPED_PATTERN, Locale.US).apply { isLenient = false }.parse(maskedText)
    } catch (e: ParseException) {
        null
    }

    companion object {
        private const val TYPED_PATTERN = "dd/MM/yyyy"
    }
}
