package com.torlarel.wallet.data.network.response.bills.bills

/**
 * Invoice Payment operations under Bills Create New Tab
 */
data class BillsResponse(
    val corporationTypeResponses: List<CorporationTypeResponse>?
)
