/*
 * Unit conversion, time splitting and money formatting helpers. Money is rendered with shared
 * German-style symbols, a dot for grouping and a comma for decimals, in a pattern chosen per
 * currency by format. The nullable BigDecimal helpers round to two decimals with HALF_UP and turn
 * a null receiver into zero.
 */
package com.torlarel.wallet.utils.extensions

import android.content.res.Resources
import com.torlarel.wallet.data.network.response.users.Currency
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Uses the system display density, not an activity's, and truncates the result: 10 at density 2.75
 * gives 27.5, which becomes 27.
 */
fun Int.getDp():Int=(this * Resources.getSystem().displayMetrics.density).toInt()
fun Int.getSp():Int=(this * Resources.getSystem().displayMetrics.scaledDensity).toInt()

/**
 * Input is milliseconds, and leftover milliseconds are dropped: 125000 gives 125 s, which becomes
 * (2, 5).
 */
fun Long.getTimeAsMinSecondPair(): Pair<Long, Long> {
    val second = this / 1000
    return Pair(second / MINUTE_IN_SECONDS, second % MINUTE_IN_SECONDS)
}
fun Double.coordinateToString():String = String.format(Locale.US,"%.${COORDINATE_DECIMAL_SCALE}f",this)

private const val MONEY_DECIMAL_SCALE = 2
private const val MINUTE_IN_SECONDS = 60
private const val TWO_DECIMAL = 2
private const val METER_TO_KM_RATE = 1000.0
const val COORDINATE_DECIMAL_SCALE = 6

/**
 * With these symbols, toTry formats 1234.5 as "1.234,50 ₺".
 */
val decimalFormatSymbols = DecimalFormatSymbols(Locale.GERMAN).apply {
    decimalSeparator = ','
    groupingSeparator = '.'
}

fun BigDecimal.toTry(): String =
    DecimalFormat("#,##0.00 ₺", decimalFormatSymbols).format(this)
fun BigDecimal.toUsd(): String =
    DecimalFormat("$ #,##0.00", decimalFormatSymbols).format(this)
fun BigDecimal.toEur(): String =
    DecimalFormat("€ #,##0.00", decimalFormatSymbols).format(this)
fun BigDecimal.toNoCurrency(): String =
    DecimalFormat("#,##0.00", decimalFormatSymbols).format(this)
fun BigDecimal.toStringWithoutCurrency(): String =
    DecimalFormat("#,##0.00", decimalFormatSymbols).format(this)

fun BigDecimal.format(currency: Currency = Currency.TRY) = when (currency) {
    Currency.TRY -> this.toTry()
    Currency.USD -> this.toUsd()
    Currency.EUR -> this.toEur()
    Currency.NONE -> this.toNoCurrency()
}


fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/**
 * 10 divided by 3 gives 3.33. A null receiver gives zero, and a zero divisor makes divide throw
 * ArithmeticException.
 */
fun BigDecimal?.divideAndRound(divisor: BigDecimal) =
    this?.divide(divisor, MONEY_DECIMAL_SCALE, RoundingMode.HALF_UP).orZero()

fun BigDecimal?.multiplyAndRound(multiplier: BigDecimal): BigDecimal {
    return this?.multiply(multiplier)
        ?.setScale(TWO_DECIMAL, RoundingMode.HALF_UP).orZero()

}

fun String?.toIntOrZero(): Int =
    this?.toInt() ?: 0


/**
 * A comma is accepted as the decimal separator: "1500" gives 1.5 km, rounded to 1.50 and returned
 * as 1.5.
 */
fun String?.toMeterToKm(): Double? = this?.replace(",", ".")
    ?.let { BigDecimal(it.toDouble() / METER_TO_KM_RATE) }
    ?.setScale(TWO_DECIMAL, RoundingMode.HALF_UP)?.toDouble()

fun Int?.orZero():Int =this?:0

/**
 * 3.14159 becomes "3.14"; the pattern has no grouping, so 1234.5 becomes "1234.50".
 */
fun Double.toDigitString(): String {
// Define the desired format with two decimal places
    val symbols = DecimalFormatSymbols.getInstance()
    symbols.decimalSeparator = '.' // Set the decimal separator to a dot
    val decimalFormat = DecimalFormat("#0.00", symbols)

// Format the double number to a string with two decimal places
    return decimalFormat.format(this)
}
fun Boolean.toInt()=if (this) 1 else 0
