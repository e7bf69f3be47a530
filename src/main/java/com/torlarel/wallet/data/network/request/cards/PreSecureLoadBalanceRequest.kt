/*
 * Bundles card details, an amount and success and fail links into one balance-load request; every
 * field is optional and defaults to null.
 */
package com.torlarel.wallet.data.network.request.cards

import java.math.BigDecimal

/**
 * Callers set only the fields their flow needs; with Gson's default settings, null fields are left
 * out of the JSON.
 */
data class PreSecureLoadBalanceRequest(
        val pan: String? = null,
        val expirationMonth: String? = null,
        val expirationYear: String? = null,
        val foreignCardToken: String? = null,
        val cardRegister: Boolean? = null,
        val name: String? = null,
        val cardDescription: String? = null,
        val defaultAmount: BigDecimal? = null,
        val cv2: String? = null,
        val cardToken: String? = null,
        val successLink: String? = null,
        val failLink: String? = null,
        val customerToken: String? = null
)
