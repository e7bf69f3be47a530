/*
 * Maps a raw card type string to an enum, and null or unrecognised values fall back to
 * PREPAID_CARD rather than failing.
 */
package com.torlarel.wallet.data.network.response.users

enum class CardType(private val value: String) {

    PREPAID_CARD("PREPAIDCARD"),
    VIRTUAL_PREPAID_CARD("VIRTUALPREPAIDCARD");

    companion object {
        fun findByValue(value: String?): CardType {
            return values().firstOrNull { it.value == value } ?: PREPAID_CARD
        }
    }
}
