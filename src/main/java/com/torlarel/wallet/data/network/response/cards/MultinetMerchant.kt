/*
 * Maps a merchant branch record from JSON, whose PascalCase keys are bound to fields by Gson's
 * SerializedName, and turns it into a NearestLocation. The conversion runs in a getter, so it is
 * rebuilt on every read from the current field values.
 */
package com.torlarel.wallet.data.network.response.cards

import com.google.gson.annotations.SerializedName
import com.torlarel.wallet.data.network.response.locations.NearestLocation
import com.torlarel.wallet.ui.multinet.map.MultinetMerchantType
import com.torlarel.wallet.utils.extensions.toMeterToKm
import java.util.Locale

/**
 * asNearestLocation splits location at each comma. For "41.0,29.0", the first slot gets "41.0" and
 * the second gets "29.0". With no comma, the second slot is null. The type slot takes the name,
 * lowercased in the default locale, of the type found for the first merchant type id. Distance is
 * passed through toMeterToKm.
 */
data class MultinetMerchant(
   @SerializedName("Id") val id: Long?,
   @SerializedName("CustomerId") val customerId: Long?,
   @SerializedName("BranchName") val branchName: String?,
   @SerializedName("BranchTitle") val branchTitle: String?,
   @SerializedName("MerchantTypeIds") val merchantTypeIds: List<Int>,
   @SerializedName("ProductTypeIds") val productTypeIds: List<Int>,
   @SerializedName("AuthenticationTypeIds") val authenticationTypeIds: List<Int>,
   @SerializedName("LoyaltyIncluded") val loyaltyIncluded: String?,
   @SerializedName("Location") val location: String?,
   @SerializedName("Distance") val distance: String?,
   @SerializedName("SystemType") val systemType: Int?,
   @SerializedName("CityName") val cityName: String?,
   @SerializedName("CityId") val cityId: String?,
   @SerializedName("DistrictId") val districtId: String?,
   @SerializedName("DistrictName") val districtName: String?,
   @SerializedName("NeighbourhoodName") val neighbourhoodName: String?,
   @SerializedName("AddressText") val addressText: String?,
   @SerializedName("PhoneNumber") val phoneNumber: String?,
   @SerializedName("IsFestivalPoint") val isFestivalPoint: Boolean?
) {
   // Location is sent as "latitude,longitude"
   val asNearestLocation: NearestLocation
      get() = NearestLocation(
         location?.split(',')?.firstOrNull(),
         location?.split(',')?.getOrNull(1),
         branchName,
         null,
         addressText,
         null,
         MultinetMerchantType.findByValue(merchantTypeIds.firstOrNull()).name.lowercase(Locale.getDefault()),
         distance?.toMeterToKm(),
         null
      )
}
