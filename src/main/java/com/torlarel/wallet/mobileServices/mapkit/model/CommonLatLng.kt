package com.torlarel.wallet.mobileServices.mapkit.model

/**
 * A map position that neither Google's nor Huawei's map types stand for alone.
 */
data class CommonLatLng(val lat: Double, val lng: Double)

fun com.google.android.gms.maps.model.LatLng.toCommonLatLng() = CommonLatLng(latitude, longitude)

fun com.huawei.hms.maps.model.LatLng.toCommonLatLng() = CommonLatLng(latitude, longitude)
