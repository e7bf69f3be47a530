/*
 * Holds a single non-null gsmNumber string as an immutable value object.
 */
package com.torlarel.wallet.data.network.request.users

data class ForgotPasswordVerifyInfoRequest(
    val gsmNumber: String
)
