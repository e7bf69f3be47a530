/*
 * Maps the WORKING_HOURS and TIME_OFF JSON keys to nullable EFT commission amounts.
 */
package com.torlarel.wallet.data.network.response.banktransfer

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class EftCommissionMap(
    @SerializedName("WORKING_HOURS")
    val workingHours: BigDecimal?,
    @SerializedName("TIME_OFF")
    val timeOff: BigDecimal?
)
