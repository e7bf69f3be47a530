/*
 * Does the same single-shot last-known-location lookup as the Google client, through Huawei's
 * fused provider.
 */
package com.torlarel.wallet.mobileServices.location

import android.app.Activity
import com.huawei.hms.location.LocationServices

/**
 * Location through Huawei's fused location provider.
 */
class HuaweiLocationClient(activity: Activity) : CommonLocationClient {

    private val client = LocationServices.getFusedLocationProviderClient(activity)

    override fun getLastKnownLocationCore(onResult: (CommonLocationResult) -> Unit) {
        // Success and failure each reach onResult once. A success that carries null passes that
        // null through.
        client.lastLocation
            .addOnSuccessListener { onResult(CommonLocationResult(it)) }
            .addOnFailureListener { onResult(CommonLocationResult(null)) }
    }
}
