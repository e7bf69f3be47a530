/*
 * Carries a single non-null newPin string as the whole request value.
 */
package com.torlarel.wallet.data.network.request.users

data class UpdateCardPinRequest(
    val newPin: String
)
