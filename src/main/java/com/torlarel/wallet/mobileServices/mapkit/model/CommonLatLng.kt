package com.torlarel.wallet.mobileServices.mapkit.model

/**
 * A map position that neither Google's nor Huawei's map types stand for alone.
 */
data class CommonLatLng(val latitude: Double, val longitude: Double)
