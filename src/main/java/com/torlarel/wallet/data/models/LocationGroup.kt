/*
 * Sorts a location into one of three groups, with no extra data per value.
 */
package com.torlarel.wallet.data.models

enum class LocationGroup {
    ATM,
    SHOP,
    NEGOTIATED_POINTS
}
