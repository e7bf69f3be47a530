/*
 * Request payload holding one login credential string, with no separate password field.
 */
package com.torlarel.wallet.data.network.request.auth

data class SignInRequest(
    val loginCredential: String
)
