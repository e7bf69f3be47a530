/*
 * Targets a GSM number with a BigDecimal amount; desc may be null, and feeResource is "SOURCE"
 * unless given.
 */
package com.torlarel.wallet.data.network.request.cards

import java.math.BigDecimal

data class CreatePreTransferViaGsmRequest(
        val targetGsmNumber: String,
        val amount: BigDecimal,
        val desc: String?,
        val feeResource : String = "SOURCE"
)
