/*
 * Carries a saved credit card list with foreign-card and load-balance limits; any field may be
 * null.
 */
package com.torlarel.wallet.data.network.response.users.savedcreditcards

import java.math.BigDecimal

data class SavedCreditCardsResponse(
    val remainingForeignCardLimit: Int?,
    val list: List<CreditCard>?,
    val creditCardLoadbalanceLimit: BigDecimal?,
    val debitCardLoadbalanceLimit: BigDecimal?
)
