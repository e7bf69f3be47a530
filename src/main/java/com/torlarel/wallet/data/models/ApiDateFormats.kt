/*
 * Gives each named constant a date pattern string in SimpleDateFormat-style letters, exposed
 * through format. The first six hold API layouts with seconds or zones, and the last five hold
 * day, month and hour display layouts.
 */
package com.torlarel.wallet.data.models

enum class ApiDateFormats(val format: String) {

    API_DATE_TIME_UNDERSCORE_FORMAT("yyyy-MM-dd HH:mm:ss.SSS"),
    API_DATE_TIME_SLASH_FORMAT("dd/MM/yyyy HH:mm:ss"),
    API_DATE_TIME_XXX_FORMAT("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"),
    API_DATE_TIME_Z_FORMAT("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    API_DATE_FORMAT_MONTH_DAY_YEAR("MMMM d, yyyy HH:mm:ss 'GMT'"),
    API_DATE_FORMAT("yyyy-MM-dd"),

    MONTH_DAY_YEAR_PATTERN("dd MMMM yyyy"),
    MONTH_DAY_PATTERN("dd MMMM"),
    HOUR_MINUTE_PATTERN("HH:mm"),
    DATE_AND_HOUR("dd MMMM yyyy, HH:mm"),
    SHORT_DATE_AND_HOUR("dd MMM, HH:mm")
}
