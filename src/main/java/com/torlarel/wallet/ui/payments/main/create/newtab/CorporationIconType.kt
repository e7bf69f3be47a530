/*
 * Links a numeric category id to a display name and drawable for each supported corporation kind.
 */
package com.torlarel.wallet.ui.payments.main.create.newtab

import androidx.annotation.DrawableRes

import com.torlarel.wallet.R

enum class CorporationIconType(
    val itemId: Int,
    val displayName: String,
    @DrawableRes val iconResId: Int
) {
    ELECTRICITY(1, "Elektrik", R.drawable.ic_electricity),
    WATER(3, "Su", R.drawable.ic_water),
    GAS(4, "Doğalgaz", R.drawable.ic_gas),
    INTERNET_AND_PHONE(6, "İnternet ve Telefon", R.drawable.ic_internet_and_phone),
    TV(7, "Televizyon", R.drawable.ic_television),
    OTHER(12, "Diğer", R.drawable.ic_other);

    companion object {
        /**
         * Lookups go by itemId rather than ordinal because the ids skip values; a null or
         * unmatched id, such as 2, returns null.
         */
        fun findByValue(id: Int?): CorporationIconType? {
            return values().find { it.itemId == id }
        }
    }
}
