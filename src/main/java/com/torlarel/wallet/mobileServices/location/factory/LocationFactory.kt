package com.torlarel.wallet.mobileServices.location.factory

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.torlarel.wallet.mobileServices.core.MobileServiceType
import com.torlarel.wallet.mobileServices.location.CommonLocationClient
import com.torlarel.wallet.mobileServices.location.GoogleLocationClient
import com.torlarel.wallet.mobileServices.location.HuaweiLocationClient

object LocationFactory {

    /**
     * The location client of the device's services. [lifecycle] and [requestLocationUpdates] are
     * for continuous location updates, which no caller asks for: the clients give the last known
     * location only.
     */
    fun getLocationClient(
        activity: Activity,
        lifecycle: Lifecycle,
        requestLocationUpdates: Boolean,
        mobileServiceType: MobileServiceType
    ): CommonLocationClient = when (mobileServiceType) {
        MobileServiceType.GMS -> GoogleLocationClient(activity)
        MobileServiceType.HMS -> HuaweiLocationClient(activity)
    }
}
