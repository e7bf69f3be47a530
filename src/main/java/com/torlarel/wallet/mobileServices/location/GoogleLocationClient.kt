/*
 * Answers one last-known-location request from the fused provider, turning both success and
 * failure into one callback.
 */
package com.torlarel.wallet.mobileServices.location

import android.annotation.SuppressLint
import android.app.Activity
import com.google.android.gms.location.LocationServices

/**
 * Location through Google's fused location provider.
 */
class GoogleLocationClient(activity: Activity) : CommonLocationClient {

    private val client = LocationServices.getFusedLocationProviderClient(activity)

    /**
     * The lint warning is silenced here, so the caller must already hold a location permission.
     */
    @SuppressLint("MissingPermission")
    override fun getLastKnownLocationCore(onResult: (CommonLocationResult) -> Unit) {
        // lastLocation can succeed with null when no fix is cached. That reaches onResult as a
        // result without a location.
        client.lastLocation
            .addOnSuccessListener { onResult(CommonLocationResult(it)) }
            .addOnFailureListener { onResult(CommonLocationResult(null)) }
    }
}
