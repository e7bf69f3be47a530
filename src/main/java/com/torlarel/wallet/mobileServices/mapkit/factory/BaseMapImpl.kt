/*
 * Holds map behaviour that needs no vendor SDK, so a map class for either vendor can inherit it.
 */
package com.torlarel.wallet.mobileServices.mapkit.factory

import android.content.Context
import android.location.Location
import com.torlarel.wallet.mobileServices.mapkit.model.CommonLatLng

/**
 * What Google's and Huawei's maps share.
 */
abstract class BaseMapImpl(context: Context) : CommonMap {

    override fun calculateDistanceBetweenPoints(from: CommonLatLng, to: CommonLatLng): Float {
        // distanceBetween writes the metres into results[0] and bearings into later slots only
        // when the array is longer, so one slot is enough.
        val results = FloatArray(1)
        Location.distanceBetween(from.lat, from.lng, to.lat, to.lng, results)
        return results[0]
    }
}
