/*
 * Maps a merchant type id to MARKET or CAFE by list membership, and any id not listed, including
 * null, to OTHER.
 */
package com.torlarel.wallet.ui.multinet.map

enum class MultinetMerchantType(val values: List<Int>) {
    MARKET(listOf(2, 6, 20)),
    CAFE(listOf(3, 8, 21, 22)),
    OTHER(emptyList());

    companion object {
        fun findByValue(value: Int?): MultinetMerchantType {
            return values().find { type ->
                type.values.find { it == value } != null
            } ?: OTHER
        }
    }
}
