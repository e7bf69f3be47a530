/*
 * Holds one e-pin order's fields as an immutable value; only productName and brandName may be
 * null.
 */
package com.torlarel.wallet.data.network.request.epin.order

import java.math.BigDecimal

data class EPinOrderRequest(
    val customerToken: String,
    val cardToken: String,
    val product: Int,
    val quantity: Int,
    val amount: BigDecimal,
    val productName: String?,
    val brandName: String?,
    val publisherId: Int,
    val brandId: Int,
)
