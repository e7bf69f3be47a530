/*
 * Pairs a QR token with a card token; both are non-null strings.
 */
package com.torlarel.wallet.data.network.request.cards

data class ConfirmProvisionRequest (
        val qrToken: String,
        val cardToken: String
)
