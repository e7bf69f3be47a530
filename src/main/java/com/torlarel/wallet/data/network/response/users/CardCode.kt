/*
 * Maps a product code string to an enum, where anything other than the DUMMY_CARD value yields
 * OTHER.
 */
package com.torlarel.wallet.data.network.response.users

enum class CardCode(private val value: String) {

    DUMMY_CARD("999"),
    OTHER("");

    companion object {

        fun findByValue(value: String?): CardCode {
            return values().firstOrNull { it.value == value } ?: OTHER
        }
    }
}
