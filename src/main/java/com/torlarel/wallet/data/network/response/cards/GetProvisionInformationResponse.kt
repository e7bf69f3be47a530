/*
 * Carries a card provisioning reply: a QR token and its expiry, the amount as number, currency and
 * text, status flags, a transaction reference and merchant details.
 */
package com.torlarel.wallet.data.network.response.cards

import java.math.BigDecimal
import java.util.Currency

data class GetProvisionInformationResponse(
   val qrToken: String?,
   val tokenExpireDate: String?,
   val amount: BigDecimal?,
   val amountCurrency: Currency?,
   val amountStr: String?,
   val transactionCompleted: Boolean?,
   val confirmed: Boolean?,
   val transactionRefNo: String?,
   val transactionDate: String?,
   val merchantName: String?,
   val merchantTitle: String?,
   val merchantId: Long?
)
