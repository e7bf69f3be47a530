/*
 * Asks the platform's location services whether the device settings meet a high-accuracy location
 * request. It uses Google services when the device reports them and Huawei services otherwise.
 * Both branches build the same request from the shared intervals and report through one callback:
 * true when the settings already fit, false when they cannot be fixed. When the failure is
 * resolvable, a system dialog starts with REQUEST_CHECK_SETTINGS and the callback is not called,
 * so the outcome arrives at the activity's result handling under that request code.
 */
package com.torlarel.wallet.utils

import android.app.Activity
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.torlarel.wallet.mobileServices.core.Device
import com.torlarel.wallet.mobileServices.core.MobileServiceType

/**
 * Desired update period in milliseconds, 10 s, while the fastest interval below, 5 s, caps how
 * often updates may arrive.
 */
private const val INTERVAL = 10L * 1000L

private const val FASTEST_INTERVAL = 5L * 1000L

/**
 * The calling activity must match this request code in its result handling to learn whether the
 * user turned on the needed settings.
 */
const val REQUEST_CHECK_SETTINGS = 2002

fun Activity.createLocationRequest(onGpsCallback: (Boolean) -> Unit) {
    // Compares the detected service type with GMS, and any other result takes the Huawei branch.
    if (MobileServiceType.GMS == Device.getMobileServiceType(
            this,
            MobileServiceType.GMS
        )
    ) {
        getLocationRequestForGms().let { locationRequest ->
            LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .also { locationSettingsRequest ->
                    LocationServices.getSettingsClient(this@createLocationRequest)
                        .checkLocationSettings(locationSettingsRequest.build())
                        .apply {
                            addOnSuccessListener {
                                onGpsCallback(true)
                            }

                            // A resolvable failure means the user can fix the settings in a
                            // dialog. If that dialog cannot be sent, or the failure cannot be
                            // resolved, the callback gets false.
                            addOnFailureListener { exception ->
                                if (exception is com.google.android.gms.common.api.ResolvableApiException) {
                                    try {
                                        exception.startResolutionForResult(
                                            this@createLocationRequest,
                                            REQUEST_CHECK_SETTINGS
                                        )
                                    } catch (sendEx: android.content.IntentSender.SendIntentException) {
                                        onGpsCallback(false)
                                    }
                                } else {
                                    onGpsCallback(false)
                                }
                            }
                        }
                }
        }
    } else {
        // Mirrors the Google branch with Huawei's classes, which expose the same builder, settings
        // client and listener calls.
        getLocationRequestForHms().let { locationRequest ->
            com.huawei.hms.location.LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .also { locationSettingsRequest ->
                    com.huawei.hms.location.LocationServices.getSettingsClient(this@createLocationRequest)
                        .checkLocationSettings(locationSettingsRequest.build())
                        .apply {
                            addOnSuccessListener {
                                onGpsCallback(true)
                            }

                            addOnFailureListener { exception ->
                                if (exception is com.huawei.hms.common.ResolvableApiException) {
                                    try {
                                        exception.startResolutionForResult(
                                            this@createLocationRequest,
                                            REQUEST_CHECK_SETTINGS
                                        )
                                    } catch (sendEx: android.content.IntentSender.SendIntentException) {
                                        onGpsCallback(false)
                                    }
                                } else {
                                    onGpsCallback(false)
                                }
                            }
                        }
                }
        }
    }
}

/**
 * Builds a fresh request on each call, and the Huawei version below sets the same interval,
 * fastest interval and priority.
 */
fun getLocationRequestForGms(): com.google.android.gms.location.LocationRequest {
    return com.google.android.gms.location.LocationRequest.create().apply {
        interval = INTERVAL
        fastestInterval = FASTEST_INTERVAL
        priority = com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
    }
}

fun getLocationRequestForHms(): com.huawei.hms.location.LocationRequest {
    return com.huawei.hms.location.LocationRequest.create().apply {
        interval = INTERVAL
        fastestInterval = FASTEST_INTERVAL
        priority = com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
    }
}
