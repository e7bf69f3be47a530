/*
 * Holds a QR token together with the user ID it is sent with.
 */
package com.torlarel.wallet.data.network.request.cards

data class GetProvisionInformationRequest(
    val qrToken: String,
    val userId: String
)
