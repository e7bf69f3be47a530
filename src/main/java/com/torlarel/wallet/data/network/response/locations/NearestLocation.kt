/*
 * Holds one nearby location. Its string type, icon and coordinates are turned into typed values on
 * every access. A companion callback lets list diffing match rows by name.
 */
package com.torlarel.wallet.data.network.response.locations

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.torlarel.wallet.mobileServices.mapkit.model.CommonLatLng

data class NearestLocation(
    @SerializedName("coordinateX")
    val latitude: String?,
    @SerializedName("coordinateY")
    val longitude: String?,
    val name: String?,
    val description: String?,
    val address: String?,
    val type: String?,
    val icon: String?,
    val distance: Double?,
    val free: Boolean?,
) {

    val typeEnum: LocationType?
        get() = LocationType.findByValue(type)

    val iconEnum: LocationIconType?
        get() = LocationIconType.findByValue(icon)

    /**
     * Null or unparsable coordinates fall back to 0.0, so a latitude of "abc" gives 0.0.
     */
    val latLng: CommonLatLng
        get() = CommonLatLng(latitude?.toDoubleOrNull() ?: 0.0, longitude?.toDoubleOrNull() ?: 0.0)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NearestLocation>() {
            // Rows with equal names count as the same item even when their other fields differ.
            override fun areItemsTheSame(
                oldItem: NearestLocation,
                newItem: NearestLocation
            ): Boolean = oldItem.name == newItem.name

            // Compares every constructor field through data class equality.
            override fun areContentsTheSame(
                oldItem: NearestLocation,
                newItem: NearestLocation
            ): Boolean = oldItem == newItem
        }
    }
}
