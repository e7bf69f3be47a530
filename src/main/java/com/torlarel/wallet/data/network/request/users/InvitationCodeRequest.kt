/*
 * Pairs a promo code type with a reward type, both required strings.
 */
package com.torlarel.wallet.data.network.request.users

data class InvitationCodeRequest(
    val promoCodeType: String,
    val rewardType: String
)
