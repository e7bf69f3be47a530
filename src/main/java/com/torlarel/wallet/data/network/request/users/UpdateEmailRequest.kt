/*
 * Request body pairing a new email address with the confirmation token that authorizes the change.
 */
package com.torlarel.wallet.data.network.request.users

data class UpdateEmailRequest(val confirmationToken: String, val email: String)
