/*
 * Converts between epoch numbers, text and LocalDateTime values, and builds relative time labels.
 * Most formatting and parsing uses patterns from ApiDateFormats with a Turkish locale, while
 * getRangeDate uses a US locale. Epoch seconds are read as UTC, but epoch milliseconds and the now
 * helpers use the device's default zone, so mixing the two can shift results by the zone offset.
 * Parse and millisecond formatting failures turn into null or an empty string instead of throwing.
 */
package com.torlarel.wallet.utils

import android.content.res.Resources
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.ApiDateFormats
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

fun LocalDateTime.formatAsApi(): String {
    return format(
        DateTimeFormatter.ofPattern(
            ApiDateFormats.API_DATE_FORMAT.format,
            localeTr
        )
    )
}

fun LocalDateTime.toDayMonth(): String {
    return format(
        DateTimeFormatter.ofPattern(
            ApiDateFormats.MONTH_DAY_PATTERN.format,
            localeTr
        )
    )
}

fun LocalDateTime.toMonthDayYear(): String {
    return format(
        DateTimeFormatter.ofPattern(
            ApiDateFormats.MONTH_DAY_YEAR_PATTERN.format,
            localeTr
        )
    )
}

fun LocalDateTime.toHourMinute(): String {
    return format(
        DateTimeFormatter.ofPattern(
            ApiDateFormats.HOUR_MINUTE_PATTERN.format,
            localeTr
        )
    )
}

fun LocalDateTime.format(pattern: String): String {
    return format(DateTimeFormatter.ofPattern(pattern, localeTr))
}

/**
 * Reads the receiver as seconds since the epoch, not milliseconds, at UTC, so 86400 gives midnight
 * at the start of the second day after the epoch.
 */
fun Long.toLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofEpochSecond(this, 0, ZoneOffset.UTC)
}

fun millisToLocalDateTime(millis: Long): LocalDateTime {
    return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDateTime()
}

/**
 * Formats both calendars with the same month-day-year API pattern and returns them as (start,
 * end), in that order even though end is formatted first.
 */
fun getRangeDate(startDate: Calendar, endDate: Calendar): Pair<String, String> {
    val sdf = SimpleDateFormat(ApiDateFormats.API_DATE_FORMAT_MONTH_DAY_YEAR.format, Locale.US)
    val endDateStr = sdf.format(endDate.time)
    val startDateStr = sdf.format(startDate.time)
    return Pair(startDateStr, endDateStr)
}

/**
 * Any parse failure, including a null receiver or text that does not match the pattern, is caught
 * and yields null.
 */
fun String?.parseFormattedDate(format: ApiDateFormats = ApiDateFormats.API_DATE_FORMAT): LocalDateTime? {
    return try {
        val dateFormat = DateTimeFormatter.ofPattern(format.format, localeTr)
        // Patterns without an hour field hold only a date, which is taken at midnight
        if (!format.format.lowercase(Locale.getDefault()).contains("h")) {
            LocalDate.parse(this, dateFormat).atTime(0, 0)
        } else {
            LocalDateTime.parse(this, dateFormat)
        }
    } catch (e: Exception) {
        null
    }

}

fun String?.millisToDateFormat(format: ApiDateFormats = ApiDateFormats.MONTH_DAY_YEAR_PATTERN): String {
    // A null receiver, or text that is not a whole number of milliseconds, gives an empty string.
    return this?.toLongOrNull()?.let { it.millisToDateFormat(format) } ?: ""
}

/**
 * A null receiver fails at the non-null assertion and, like any formatting error, is caught and
 * returns an empty string; the value is shown in the device's default zone.
 */
fun Long?.millisToDateFormat(
    format: ApiDateFormats = ApiDateFormats.MONTH_DAY_YEAR_PATTERN
): String {
    return try {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this!!

        val sdf = SimpleDateFormat(format.format, localeTr)
        sdf.format(calendar.time)
    } catch (e: Exception) {
        ""
    }

}

/**
 * Whole days from now until the given time, truncated toward zero: 36 hours ahead gives 1, 20
 * hours ahead gives 0 and 36 hours past gives -1.
 */
fun remainingDays(time: LocalDateTime): Int {
    val now = nowDateMillis()
    val remaining = time.localDateToEpochMilli() - now
    val millisInDay = 86_400_000L
    return (remaining / millisInDay).toInt()
}

fun nowDateMillis(): Long {
    return LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

fun nowDate(): ZonedDateTime {
    return LocalDateTime.now().atZone(ZoneId.systemDefault())
}

fun LocalDateTime.localDateToEpochMilli(): Long {
    return this.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

/**
 * Picks a label by how long ago the time was: under a minute is just now, under an hour is whole
 * minutes, under a day is whole hours, under seven days is whole days, and anything older is a
 * month-day-year date. A future time gives a negative difference and so always shows just now.
 */
fun getRelativeTimeDifference(resources: Resources, time: LocalDateTime, justHour: Boolean? = null): String {
    val diffInMillis = LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() -
            time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    return when {
        diffInMillis < 60_000 -> resources.getString(R.string.just_now)
        diffInMillis < 60 * 60 * 1000 -> resources.getString(
            R.string.minutes_ago,
            (diffInMillis / (60 * 1000)).toInt()
        )

        diffInMillis < 86_400_000L -> resources.getString(
            com.torlarel.wallet.R.string.hours_ago,
            (diffInMillis / 3_600_000L).toInt()
        )

        diffInMillis < 604_800_000L -> resources.getString(
            com.torlarel.wallet.R.string.days_ago,
            (diffInMillis / 86_400_000L).toInt()
        )

        // This is reached only at seven days or more, so justHour true keeps counting days there:
        // 10 days ago gives 10 instead of a date.
        justHour == true && diffInMillis > 86_400_000L -> resources.getString(
            com.torlarel.wallet.R.string.days_ago,
            (diffInMillis / 86_400_000L).toInt()
        )

        else -> {
            time.format(
                DateTimeFormatter.ofPattern(ApiDateFormats.MONTH_DAY_YEAR_PATTERN.format, localeTr)
            )
        }
    }
}

/**
 * A getter, so each access builds a new Locale instance.
 */
private val localeTr: Locale get() = Locale("tr", "TR")

/**
 * Returns false when the birthday is null or does not parse with the API pattern. Otherwise the
 * birthday, taken at midnight in the default zone, must be at or before the current moment moved
 * back 18 years, with the hour, minute and second fields set to zero.
 */
fun isOver18(birthday: String?): Boolean {
    val time = birthday?.parseFormattedDate(ApiDateFormats.API_DATE_FORMAT)?.localDateToEpochMilli() ?: return false
    val eighteenYearsAgo = Calendar.getInstance().apply {
        add(Calendar.YEAR, -Constants.YEARS_18)
        set(Calendar.HOUR, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }
    return eighteenYearsAgo.timeInMillis >= time
}
