/*
 * Keeps polygon corners vendor-neutral and converts them to Google's or Huawei's PolygonOptions
 * only when drawing.
 */
package com.torlarel.wallet.mobileServices.mapkit.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions

/**
 * An area to draw on a map, by its corners.
 */
data class CommonPolygonOptions(val points: List<CommonLatLng>)

/**
 * The corners keep their list order, which sets the order in which the outline joins them.
 */
fun CommonPolygonOptions.toGMSPolygonOptions(): PolygonOptions =
    PolygonOptions().addAll(points.map { LatLng(it.lat, it.lng) })

/**
 * The same conversion built from Huawei's types. The two vendors' LatLng classes share no type, so
 * each needs its own mapping.
 */
fun CommonPolygonOptions.toHMSPolygonOptions(): com.huawei.hms.maps.model.PolygonOptions =
    com.huawei.hms.maps.model.PolygonOptions()
        .addAll(points.map { com.huawei.hms.maps.model.LatLng(it.lat, it.lng) })
