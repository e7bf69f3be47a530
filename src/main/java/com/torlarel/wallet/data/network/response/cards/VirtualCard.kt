/*
 * Holds virtual card details and formats the expiry date for display.
 */
package com.torlarel.wallet.data.network.response.cards

data class VirtualCard(val barcodeNumber: String?,
               val cardNumber: String?,
               val expMonth: String?,
               val expYear: String?,
               val codeText: String?,
               val cvv: String?,
               val imageVerticalUrl: String?) {

    /**
     * Month 05 and year 27 give "05 / 27". A null part appears as the literal text null.
     */
    fun getExpDate(): String {
        return "$expMonth / $expYear"
    }
}
