/*
 * Request body pairing an invitation code with the confirmation token.
 */
package com.torlarel.wallet.data.network.request.auth

data class InvitationUserRequest(
    val confirmationToken:String,
    val invitationCode:String
)
