/*
 * Holds the multinet map filter's checkbox state and converts it into merchant type ids, and it is
 * Parcelable so it can be passed as a navigation argument or result.
 */
package com.torlarel.wallet.ui.multinet.filter

import android.os.Parcelable
import com.torlarel.wallet.ui.multinet.map.MultinetMerchantType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MultinetMapFilterData(
    var showAll: Boolean = false,
    var market: Boolean = false,
    var cafe: Boolean = true,
    var other: Boolean = false
) : Parcelable {

    fun clear() {
        showAll = false
        market = false
        cafe = true
        other = false
    }

    /**
     * Only market and cafe add ids, and showAll adds both groups; for example, showAll false with
     * market and cafe set yields the MARKET values followed by the CAFE values.
     */
    fun getTypeIds(): List<Int> {
        val typeIds = mutableListOf<Int>()
        if (showAll || market) {
            typeIds.addAll(MultinetMerchantType.MARKET.values)
        }
        if (showAll || cafe) {
            typeIds.addAll(MultinetMerchantType.CAFE.values)
        }
        return typeIds
    }
}
