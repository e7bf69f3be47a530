/*
 * Pairs a required card type with an optional title and body.
 */
package com.torlarel.wallet.data.models

data class InfoCardConfiguration(
    val type: InfoCardType,
    val title: String? = null,
    val body: String? = null
)
