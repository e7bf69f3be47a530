package com.torlarel.wallet.mobileServices.mapkit.model

/**
 * Where a map's camera looks: its target, zoom, tilt and bearing.
 */
data class CommonCameraPosition(
    val target: CommonLatLng,
    val zoom: Float,
    val tilt: Float,
    val bearing: Float
)
