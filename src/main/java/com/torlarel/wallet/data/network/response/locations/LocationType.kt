/*
 * Maps location type strings, spaces included, to enum constants by exact, case-sensitive match.
 */
package com.torlarel.wallet.data.network.response.locations

import androidx.annotation.Keep

@Keep
enum class LocationType(val value: String) {
    LOADING_POINT("LOADING POINT"),
    SALES_POINT("SALES POINT"),
    BOTH("BOTH");

    companion object {
        /**
         * Null or unknown input yields null.
         */
        fun findByValue(value: String?): LocationType? = values().find {
            it.value == value
        }
    }
}
