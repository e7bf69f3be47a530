/*
 * Carries current, new and repeated password strings, and any of the three may be null.
 */
package com.torlarel.wallet.data.network.request.users

data class ChangePasswordRequest(
 val currentUserPassword: String?,
 val password: String?,
 val verifyPassword: String?
)
