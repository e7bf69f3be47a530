/*
 * Holds the list of brands parsed from a response.
 */
package com.torlarel.wallet.data.network.response.epin.brands

/**
 * brandsList is null when the JSON key is absent or null.
 */
data class BrandResponse(
        val brandsList: List<Brand>?
)
