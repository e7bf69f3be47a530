/*
 * Carries the five string values of a bill payment request, none of which may be null.
 */
package com.torlarel.wallet.data.network.request.bills.payment

data class BillPaymentRequest(
    val cardToken: String,
    val billNumber: String,
    val sendReceipt: String,
    val userToken: String,
    val provider: String
)
