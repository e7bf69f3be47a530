/*
 * Carries a nullable confirmation token and two nullable card counts.
 */
package com.torlarel.wallet.data.network.response.cards

data class CloseCardStep1Response(
    val confirmationToken: String?,
    val cardCount: Int?,
    val defaultCardCount: Int?
)
