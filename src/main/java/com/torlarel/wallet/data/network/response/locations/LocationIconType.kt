/*
 * Ties each kind of place that a location's icon string names to its group, display name and
 * drawables, and findByValue turns that string back into an entry.
 */
package com.torlarel.wallet.data.network.response.locations

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.LocationGroup

/**
 * The kind of place a NearestLocation's icon field names, with the pictures the map and the lists
 * show for it.
 */
@Keep
enum class LocationIconType(
    val value: String,
    val displayName: String,
    val group: LocationGroup,
    @DrawableRes val iconResId: Int,
    @DrawableRes val markerIconResId: Int,
    @DrawableRes val markerSelectedIconResId: Int,
    @DrawableRes val largeIcon: Int?
) {
    /**
     * All three entries share one selected-marker drawable, and largeIcon is set only for SHOP;
     * here and for NEGOTIATED_POINT it is null.
     */
    ATM("ATM", "ATM", LocationGroup.ATM, R.drawable.ic_marker_atm, R.drawable.ic_marker_atm, R.drawable.ic_marker_selected, null),
    SHOP("SHOP", "Mağaza", LocationGroup.SHOP, R.drawable.ic_marker_shop, R.drawable.ic_marker_shop, R.drawable.ic_marker_selected, R.drawable.logo_shop_large),
    NEGOTIATED_POINT("NEGOTIATED_POINT", "Anlaşmalı Nokta", LocationGroup.NEGOTIATED_POINTS, R.drawable.ic_marker_negotiated, R.drawable.ic_marker_negotiated, R.drawable.ic_marker_selected, null);

    companion object {
        /**
         * Each entry's value is compared exactly, so a null, unknown or differently cased string
         * such as "atm" gives null.
         */
        fun findByValue(value: String?): LocationIconType? = values().find { it.value == value }
    }
}
