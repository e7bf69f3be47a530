package com.torlarel.wallet.mobileServices.location

import android.location.Location

/**
 * A location request's answer: the device's location, or null when none is known.
 */
data class CommonLocationResult(val location: Location?)
