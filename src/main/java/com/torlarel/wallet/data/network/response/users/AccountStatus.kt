/*
 * Maps a raw account status string to an enum, giving NONE for null or unknown values.
 */
package com.torlarel.wallet.data.network.response.users

enum class AccountStatus(private val value: String) {

    AVAILABLE("A"),
    NONE("");

    companion object {

        fun findByValue(value: String?): AccountStatus {
            return values().firstOrNull { it.value == value } ?: NONE
        }
    }
}
