/*
 * Immutable value combining subscriber details with numeric service and corporate codes, plus
 * currency, corporate, payment and provider strings.
 */
package com.torlarel.wallet.data.network.request.bills.register

import com.torlarel.wallet.data.network.request.bills.query.QueryBillsSubscriberInfo

data class RegisterBillRequest (
        val subscriberInfo: QueryBillsSubscriberInfo,
        val serviceCode: Int,
        val corporateCode: Int,
        val currency: String,
        val corporateName: String,
        val paymentName: String,
        val provider: String
)
