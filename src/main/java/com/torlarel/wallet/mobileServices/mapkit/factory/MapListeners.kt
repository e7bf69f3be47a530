/*
 * Gives Kotlin names to the function shapes that CommonMap's listener parameters take as
 * Function0, Function1 and Function3.
 */
package com.torlarel.wallet.mobileServices.mapkit.factory

import com.torlarel.wallet.mobileServices.mapkit.model.CommonLatLng

/** The listener types of [CommonMap]. */
typealias CameraIdleListener = () -> Unit

typealias CameraMoveStartedListener = () -> Unit

typealias CameraMoveListener = () -> Unit

typealias MapClickListener = (CommonLatLng) -> Unit

typealias MarkerClickCallback = (title: String?, snippet: String?, commonLatLng: CommonLatLng) -> Unit
