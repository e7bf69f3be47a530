/*
 * Holds a single nullable pre-registration token from the first step.
 */
package com.torlarel.wallet.data.network.response.auth

data class RegisterFirstStepResponse(
    val preRegistrationToken: String?,
)
