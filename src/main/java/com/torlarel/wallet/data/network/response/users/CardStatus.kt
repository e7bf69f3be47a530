/*
 * Maps a raw card status string to an enum, returning NONE for null or unrecognised values.
 */
package com.torlarel.wallet.data.network.response.users

enum class CardStatus(private val value: String) {
    ACTIVE("A"),
    STOP_LIST("STOPLIST"),
    NONE("");

    companion object {
        fun findByValue(value: String?): CardStatus {
            return values().firstOrNull { it.value == value } ?: NONE
        }
    }
}
