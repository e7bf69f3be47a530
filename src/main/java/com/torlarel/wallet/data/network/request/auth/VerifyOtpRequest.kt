/*
 * Payload carrying the OTP, device id and token. deviceName defaults to Build.MODEL and saveDevice
 * defaults to true.
 */
package com.torlarel.wallet.data.network.request.auth

import android.os.Build

data class VerifyOtpRequest(
    val otp: String,
    val deviceId: String,
    val confirmationToken: String,
    val deviceName: String = Build.MODEL,
    val saveDevice: Boolean = true
)
