/*
 * Wraps at most one vendor marker behind a private constructor. Each public constructor fills one
 * slot and leaves the other null, so every method calls both slots with ?. and only a filled one
 * acts.
 */
package com.torlarel.wallet.mobileServices.mapkit.model

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.huawei.hms.maps.model.BitmapDescriptorFactory as HmsBitmapDescriptorFactory
import com.huawei.hms.maps.model.Marker as HmsMarker

/**
 * A marker on a Google or a Huawei map.
 */
class CommonMarker private constructor(
    private val gmsMarker: Marker?,
    private val hmsMarker: HmsMarker?
) {

    constructor(marker: Marker?) : this(marker, null)

    constructor(marker: HmsMarker?) : this(null, marker)

    /**
     * [iconResId] is a drawable resource id.
     */
    fun setIcon(iconResId: Int) {
        // Both factories read the same drawable id. For the null slot, ?. skips the call, so no
        // descriptor is built.
        gmsMarker?.setIcon(BitmapDescriptorFactory.fromResource(iconResId))
        hmsMarker?.setIcon(HmsBitmapDescriptorFactory.fromResource(iconResId))
    }

    /**
     * When the marker passed in was null, both calls do nothing.
     */
    fun remove() {
        gmsMarker?.remove()
        hmsMarker?.remove()
    }
}
