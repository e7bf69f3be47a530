/*
 * Holds a product list along with the response's message and error code.
 */
package com.torlarel.wallet.data.network.response.epin.brandproduct

/**
 * Gson reads the keys Message and Error exactly as capitalized here.
 */
data class BrandProductsResponse(
        val Message: String?,
        val Error: Int?,
        val products: List<BrandProduct>?

)
