/*
 * Extension functions on String that check form input against regular expressions, reformat phone
 * numbers, masks and letter case, pull money amounts and six-digit codes out of text, and turn
 * base64 text into a bitmap. The validators on nullable receivers return false for null instead of
 * throwing. Each function stands alone, except that last4Digit and trimPhoneNumber rely on
 * safeSubstring to avoid index errors on short input.
 */
package com.torlarel.wallet.utils.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Patterns
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

/**
 * matches() must cover the whole string, so the leading and trailing .* let the wanted character
 * sit anywhere; a null receiver gives null, and comparing with true turns that into false.
 */
fun String?.hasUppercaseChar() = this?.matches(".*[A-Z].*".toRegex()) == true

fun String?.hasLowercaseChar() = this?.matches(".*[a-z].*".toRegex()) == true

fun String?.hasNumber() = this?.matches(".*\\d.*".toRegex()) == true

fun String?.hasSpecialChar() = this?.matches(".*[#\$%@*].*".toRegex()) == true

fun String.hasMinPasswordLength() = this.matches("^.{8,}\$".toRegex())

/**
 * Only an exact length of 10 is formatted, for example "5321234567" becomes "0 (532) 123 45 67";
 * any other length gives an empty string.
 */
fun String.formatPhone() =
    if (this.isNotEmpty() && length == 10) {
        val areaCode = substring(0, 3)
        val prefix = substring(3, 6)
        val suffix1 = substring(6, 8)
        val suffix2 = substring(8, 10)
        "0 ($areaCode) $prefix $suffix1 $suffix2"
    } else ""

fun String?.isValidEmail() = this != null && this.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String?.isValidNameOrSurname() = this != null && this.matches("^[a-zA-Z\u00FCi\u015F\u00F6\u011F\u00E7\u0131\u00DC\u0130\u015E\u00D6\u011E\u00C7][a-zA-Z\u00FCi\u015F\u00F6\u011F\u00E7\u0131\u00DC\u0130\u015E\u00D6\u011E\u00C7 .'-]*\$".toRegex())

/**
 * One letter from the set followed by at least two more set characters, so the shortest accepted
 * value has three characters; spaces, commas and apostrophes count only after the first letter.
 */
fun String?.isValidFullName() = this != null && this.matches("^([a-zA-Z\u00FCi\u015F\u00F6\u011F\u00E7\u0131\u00DC\u0130\u015E\u00D6\u011E\u00C7][a-zA-Z\u00FCi\u015F\u00F6\u011F\u00E7\u0131\u00DC\u0130\u015E\u00D6\u011E\u00C7 .,\u2019-]{2,})".toRegex())

/**
 * The groups run year, then 01-31, then 01-12, so "1990-25-12" passes while "1990-12-25" fails.
 */
fun String?.isValidBirthDate() = this != null && this.matches("^((19|20)\\d\\d[-](0[1-9]|[12][0-9]|3[01])[-](0[1-9]|1[012]))\$".toRegex())

fun String?.isValidPhoneNumber() = this != null && this.matches("^\\d{10}\$".toRegex())

fun String?.isValidIdentificationNumber() = this != null && this.matches("^\\d{11}\$".toRegex())

// Six digits, rejecting common ascending/descending runs and any digit repeated three times in a row
fun String?.isValidPassword() = this != null && this.matches("^(?!.*?(?:0(?:12|98)|123|234|3(?:45|21)|4(?:56|32)|5(?:67|43)|6(?:78|54)|7(?:89|65)|876|987))(?!.*?(.)\\1{2})[0-9]{6}\$".toRegex())

fun String?.isValidPin() = this != null && this.matches("^\\d{4}\$".toRegex())

fun String?.isValidOtp() = this != null && this.matches("^\\d{6}\$".toRegex())

/**
 * The star lets the two-letter, six-digit group repeat any number of times, so both an empty
 * string and "AB123456CD654321" pass.
 */
fun String?.isValidInvitationCode() = this != null && this.matches("^([A-Za-z]{2}[0-9]{6})*\$".toRegex())

fun String?.isOnlyLettersLocalTR() = this != null && this.matches("^([A-Za-z\u011F\u00FC\u015F\u00F6\u00E7\u0130\u011E\u00DC\u015E\u00D6\u00C7]+)".toRegex())

fun String?.isValidBarcode() = this != null && this.matches("^\\d{13}\$".toRegex())

/**
 * Only the digit layout is checked, so "0000-99-99" passes.
 */
fun String?.isValidBirthday() = this != null && this.matches("^\\d{4}-\\d{2}-\\d{2}\$".toRegex())

fun String?.isValidLastDigits() = this != null && this.matches("^\\d{4}\$".toRegex())

fun String?.isValidCvv() = this != null && this.matches("^\\d{3}\$".toRegex())

/**
 * Requires upper-case TR followed by exactly 24 digits, 26 characters in all, with no spaces.
 */
fun String?.isValidIban() = this != null && this.matches("^(TR[0-9]{24})\$".toRegex())

fun String?.isValidDescription() = this != null && this.matches("^[-/:;()\$&@\".,?!'{}#%^*+=_|~\u20AC\$\u00A3\u2022.,?!'a-zA-Z0-9\u011F\u00FC\u015F\u00F6\u00E7\u0131\u0130\u011E\u00DC\u015E\u00D6\u00C7\\s]+\$".toRegex())

/**
 * "123456" starts at index 2 and gives "3456"; for shorter text the start is clamped to 0 and the
 * whole text comes back.
 */
fun String?.last4Digit() = this?.safeSubstring((this.length - 4).coerceAtLeast(0))

/**
 * Splitting on single spaces keeps empty pieces, so runs of spaces survive the join.
 */
fun String?.toTitleCase() = if (this != null && this.isNotBlank()) split(" ").joinToString(" ") { it.lowercase(Locale.getDefault()).capitalize(Locale.getDefault()) } else ""

/**
 * A start at or past the end returns the receiver unchanged rather than an empty string.
 */
fun String.safeSubstring(startIndex: Int) = if (length > startIndex) substring(startIndex) else this

/**
 * Each prefix is dropped at most once and in this order, so "+905321234567" becomes "5321234567";
 * a lone "+" stays as it is because safeSubstring keeps strings that are too short.
 */
fun String.trimPhoneNumber(): String {
    var phone = this
    if (phone.startsWith("+")) phone = phone.safeSubstring(1)
    if (phone.startsWith("9")) phone = phone.safeSubstring(1)
    if (phone.startsWith("0")) phone = phone.safeSubstring(1)
    return phone
}

fun String?.toStarMaskFormat() = this?.replace("X", "*")?.replace("x", "*")

fun String.trimAllSpaces(): String = filterNot { it.isWhitespace() }

/**
 * German format uses '.' for grouping and ',' for decimals, so "1.234,56" gives 1234.56;
 * unparsable text is caught and gives zero.
 */
fun String.parseMoney(): BigDecimal {
    try {
        val value = DecimalFormat.getInstance(Locale.GERMAN).parse(this).toString()
        return BigDecimal(value).orZero()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return BigDecimal.ZERO
}

/**
 * Returns the first six digits of the first such run, so "12345678" gives "123456", and null when
 * there is none.
 */
fun String.parse6DigitCode(): String? {
    val otpRegex = Regex("(\\d{6})")
    val matchResult = otpRegex.find(this)
    return matchResult?.value
}

/**
 * Turkish rules map "i" to "İ", so "istanbul" becomes "İSTANBUL".
 */
fun String.toUpperCaseAsTr(): String {
    var locale = Locale.forLanguageTag("tr-TR")
    if (locale == null)
        locale = Locale.getDefault()

    return uppercase(locale)
}

/**
 * Turkish rules map "I" to the dotless "ı".
 */
fun String.toLoweCaseAsTr(): String {
    var locale = Locale.forLanguageTag("tr-TR")
    if (locale == null)
        locale = Locale.getDefault()

    return lowercase(locale)
}

/**
 * The image a base64 text holds; null for null, blank or undecodable text.
 */
fun String?.base64ToBitmap(): Bitmap? {
    if (this.isNullOrBlank()) return null
    return try {
        val bytes = Base64.decode(this, Base64.DEFAULT)
        // decodeByteArray returns null when the bytes are valid base64 but not an image it can
        // read.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }
}
