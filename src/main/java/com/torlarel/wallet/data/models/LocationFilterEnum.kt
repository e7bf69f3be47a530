/*
 * Each filter carries a string that swaps the underscore for a space, e.g. LOADING_POINT to
 * "LOADING POINT".
 */
package com.torlarel.wallet.data.models

enum class LocationFilterEnum (val value: String) {
    LOADING_POINT("LOADING POINT"),
    SALES_POINT("SALES POINT"),
    BOTH("BOTH")
}
