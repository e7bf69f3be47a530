package com.torlarel.wallet.mobileServices.mapkit.model

import com.google.android.gms.maps.model.Polyline

/**
 * A line drawn on a map, by its points.
 */
data class CommonPolyline(val points: List<CommonLatLng>)

fun Polyline.toCommonPolyline() = CommonPolyline(points.map { it.toCommonLatLng() })

fun com.huawei.hms.maps.model.Polyline.toCommonPolyline() =
    CommonPolyline(points.map { it.toCommonLatLng() })
