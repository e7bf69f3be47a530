/*
 * Holds one product entry that Gson parses from JSON; every field is nullable.
 */
package com.torlarel.wallet.data.network.response.epin.brandproduct

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The JSON key unit_price fills unitPrice, and the other keys must match the property names
 * exactly.
 */
data class BrandProduct(
        val id: Int?,
        val name: String?,
        val price: BigDecimal?,
        @SerializedName("unit_price") val unitPrice: BigDecimal?,
        val equivalent: String?,
        val vat: BigDecimal?
)
