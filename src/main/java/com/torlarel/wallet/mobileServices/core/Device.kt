/*
 * Chooses which vendor's services the app uses by asking each vendor's availability API in turn.
 */
package com.torlarel.wallet.mobileServices.core

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

object Device {

    /**
     * GMS when Google's services are usable, else HMS when Huawei's are, else [default].
     */
    fun getMobileServiceType(context: Context?, default: MobileServiceType): MobileServiceType {
        // A null context cannot be checked, so the caller's default stands.
        if (context == null) return default
        return when {
            // Google is asked first, so a device where both are usable gets GMS. Any result other
            // than SUCCESS, such as an update being required, falls through.
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS ->
                MobileServiceType.GMS
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == com.huawei.hms.api.ConnectionResult.SUCCESS ->
                MobileServiceType.HMS
            else -> default
        }
    }
}
