/*
 * Converts a map-independent list of points into Google or Huawei map polyline options, building
 * each platform's LatLng from every point's lat and lng.
 */
package com.torlarel.wallet.mobileServices.mapkit.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions

/**
 * A line to draw on a map, by its points.
 */
data class CommonPolylineOptions(val points: List<CommonLatLng>)

/**
 * Points keep their list order, so the drawn line follows it; an empty list yields options with no
 * points.
 */
fun CommonPolylineOptions.toGMSPolylineOptions(): PolylineOptions =
    PolylineOptions().addAll(points.map { LatLng(it.lat, it.lng) })

fun CommonPolylineOptions.toHMSPolylineOptions(): com.huawei.hms.maps.model.PolylineOptions =
    com.huawei.hms.maps.model.PolylineOptions()
        .addAll(points.map { com.huawei.hms.maps.model.LatLng(it.lat, it.lng) })
