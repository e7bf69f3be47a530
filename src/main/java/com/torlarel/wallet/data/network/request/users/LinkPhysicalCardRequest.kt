/*
 * Pairs a barcode number with last digits, both kept as strings rather than numbers.
 */
package com.torlarel.wallet.data.network.request.users

data class LinkPhysicalCardRequest(
    val barcodeNumber: String,
    val lastDigits: String
)
