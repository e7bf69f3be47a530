/*
 * Holds a point and an optional user point as strings; Gson writes latitude as coordinateX and
 * longitude as coordinateY.
 */
package com.torlarel.wallet.data.network.request.locations

import com.google.gson.annotations.SerializedName

data class GetNearestLocationsRequest (
    @SerializedName("coordinateX") val latitude: String,
    @SerializedName("coordinateY") val longitude: String,
    @SerializedName("userCoordinateX") val userLatitude: String?,
    @SerializedName("userCoordinateY") val userLongitude: String?
)
