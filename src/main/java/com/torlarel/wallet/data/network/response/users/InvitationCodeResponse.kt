/*
 * Holds a promo code, reward counts and two reward amounts, all nullable.
 */
package com.torlarel.wallet.data.network.response.users

import java.math.BigDecimal

data class InvitationCodeResponse(
    val promoCode: String?,
    val totalRewards: Int?,
    val loadableRewards: Int?,
    val loadedRewards: Int?,
    val customerInviteReward: BigDecimal? = BigDecimal.ZERO,
    val invitedCustomerReward: BigDecimal? = BigDecimal.ZERO,
)
