package com.torlarel.wallet.mobileServices.location

/**
 * The device's location, from Google's or Huawei's location services.
 */
interface CommonLocationClient {

    /**
     * Calls [onResult] once, with the last known location, or with none when there is no known
     * location or the request fails.
     */
    fun getLastKnownLocationCore(onResult: (CommonLocationResult) -> Unit)
}
