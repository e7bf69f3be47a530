/*
 * Request body sending the OTP with the device ID; the device name defaults to Build.MODEL.
 */
package com.torlarel.wallet.data.network.request.auth

import android.os.Build

data class RegisterOtpRequest(
    val otp:String,
    val deviceId:String,
    val deviceName:String = Build.MODEL
)
