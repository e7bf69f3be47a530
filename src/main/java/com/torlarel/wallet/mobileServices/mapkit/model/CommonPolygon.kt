package com.torlarel.wallet.mobileServices.mapkit.model

import com.google.android.gms.maps.model.Polygon

/**
 * An area drawn on a map, by its corners.
 */
data class CommonPolygon(val points: List<CommonLatLng>)

fun Polygon.toCommonPolygon() = CommonPolygon(points.map { it.toCommonLatLng() })

fun com.huawei.hms.maps.model.Polygon.toCommonPolygon() =
    CommonPolygon(points.map { it.toCommonLatLng() })
