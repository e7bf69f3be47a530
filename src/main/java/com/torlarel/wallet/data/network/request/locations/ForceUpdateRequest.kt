/*
 * Holds a device type and its current version string, both required.
 */
package com.torlarel.wallet.data.network.request.locations

data class ForceUpdateRequest(
    val deviceType: String,
    val currentVersion: String
)
