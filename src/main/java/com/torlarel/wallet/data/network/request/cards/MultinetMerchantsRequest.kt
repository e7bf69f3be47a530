/*
 * Holds latitude and longitude as strings plus a list of merchant type IDs.
 */
package com.torlarel.wallet.data.network.request.cards

import com.google.gson.annotations.SerializedName

/**
 * Gson writes merchantTypeIds under the exact JSON key given in its SerializedName, not under the
 * property name.
 */
data class MultinetMerchantsRequest(
    val latitude: String,
    val longitude: String,
    @SerializedName("merhcantTypeIds") val merchantTypeIds: List<Int>
)
