/*
 * Adapts the Huawei HMS map to the app's CommonMap interface, so shared code can draw polygons,
 * polylines and markers, move the camera, read its position and toggle UI settings without
 * touching HMS types. inflateLayout looks up a SupportMapFragment by tag, the host forwards its
 * own lifecycle calls to that fragment, and getMapAsync stores the ready HuaweiMap before
 * notifying the caller. Both fragment and map are lateinit, so inflateLayout must run before any
 * lifecycle or getMapAsync call. Every drawing, camera, listener and settings method also needs
 * onMapReady to have fired first. Common model types convert to and from HMS types through
 * extension functions.
 */
package com.torlarel.wallet.mobileServices.mapkit.factory

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import com.torlarel.wallet.mobileServices.mapkit.model.CommonCameraPosition
import com.torlarel.wallet.mobileServices.mapkit.model.CommonLatLng
import com.torlarel.wallet.mobileServices.mapkit.model.CommonMarker
import com.torlarel.wallet.mobileServices.mapkit.model.CommonPolygon
import com.torlarel.wallet.mobileServices.mapkit.model.CommonPolygonOptions
import com.torlarel.wallet.mobileServices.mapkit.model.CommonPolyline
import com.torlarel.wallet.mobileServices.mapkit.model.CommonPolylineOptions
import com.torlarel.wallet.mobileServices.mapkit.model.toCommonLatLng
import com.torlarel.wallet.mobileServices.mapkit.model.toCommonPolygon
import com.torlarel.wallet.mobileServices.mapkit.model.toCommonPolyline
import com.torlarel.wallet.mobileServices.mapkit.model.toHMSPolygonOptions
import com.torlarel.wallet.mobileServices.mapkit.model.toHMSPolylineOptions

/**
 * The optional API key goes to MapsInitializer when the adapter is built, before any fragment is
 * used; with null, no key is set here.
 */
class HuaweiCommonMapImpl(context: Context, apiKey: String? = null) : BaseMapImpl(context), CommonMap {

    /**
     * Assigned only by inflateLayout; the language throws UninitializedPropertyAccessException if
     * it is read before that.
     */
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Assigned inside the onMapReady callback, so every method that reads it depends on that
     * callback having already run.
     */
    private lateinit var map: HuaweiMap

    init {
        apiKey?.let {
            MapsInitializer.setApiKey(it)
        }
    }

    override fun getMapFragment(): Fragment = mapFragment

    override fun inflateLayout(context: Context?, fragmentManager: FragmentManager?) {
        // Expects a SupportMapFragment already added to the given manager under the tag huaweimap;
        // the context argument is not used.
        mapFragment = fragmentManager?.findFragmentByTag("huaweimap") as SupportMapFragment
    }

    override fun onCreate(bundle: Bundle?) {
        mapFragment.onCreate(bundle)
    }

    override fun getMapAsync(onMapReadyListener: CommonMap.OnMapReadyListener) {
        mapFragment.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(map: HuaweiMap?) {
                // A null map from the SDK is dropped, so the listener is called only when a map
                // exists; it receives this adapter rather than the HMS map.
                map?.let {
                    this@HuaweiCommonMapImpl.map = it
                    onMapReadyListener.onMapReady(this@HuaweiCommonMapImpl)
                }
            }
        })
    }

    /**
     * The common options are converted to HMS options, and the resulting HMS shape is wrapped back
     * into the common type for the caller.
     */
    override fun addPolygon(commonPolygonOptions: CommonPolygonOptions): CommonPolygon =
        map.addPolygon(commonPolygonOptions.toHMSPolygonOptions()).toCommonPolygon()

    override fun addPolyline(commonPolylineOptions: CommonPolylineOptions): CommonPolyline =
        map.addPolyline(commonPolylineOptions.toHMSPolylineOptions()).toCommonPolyline()

    override fun addMarker(
        title: String?,
        snippet: String?,
        latitude: Double?,
        longitude: Double?,
        iconBitmap: Int?,
        anchor: Pair<Float, Float>?
    ): CommonMarker {
        val options =  MarkerOptions()

        // A position is built only when both coordinates are present; for example, latitude 52.5
        // with longitude null passes null as the position.
        options.position(if (latitude != null && longitude != null)
            LatLng(latitude, longitude) else null)

        // Each optional attribute is applied only when given and otherwise keeps the SDK default;
        // iconBitmap is read as a drawable resource id.
        title?.let { options.title(it) }
        snippet?.let { options.snippet(it) }
        iconBitmap?.let { options.icon(BitmapDescriptorFactory.fromResource(it)) }
        anchor?.let { options.anchor(it.first, it.second) }

        val marker = map.addMarker(options)
        return CommonMarker(marker)
    }

    override fun setOnInfoWindowClickListener(markerClickCallback: (title: String?, snippet: String?, commonLatLng: CommonLatLng) -> Unit) {
        // Only the clicked marker's title, snippet and converted position reach the callback, so
        // no HMS marker object leaves the adapter.
        map.setOnInfoWindowClickListener { marker ->
            markerClickCallback(marker.title, marker.snippet, marker.position.toCommonLatLng())
        }
    }

    override fun setOnMapClickListener(onClick: (CommonLatLng) -> Unit) {
        // The HMS LatLng is copied field by field into a CommonLatLng before the callback runs.
        map.setOnMapClickListener{ latlng ->
            onClick(CommonLatLng(latlng.latitude, latlng.longitude))
        }
    }

    override fun moveCamera(latitude: Double, longitude: Double, zoomRatio: Float) {
        // Jumps immediately to the new target and zoom; the animate variants below make the same
        // change as a visible transition.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoomRatio))
    }

    override fun moveCameraZoomTo(zoomLevel: Float) {
        map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))
    }

    override fun moveCameraNewLatLng(latitude: Double, longitude: Double) {
        // Changes only the target, so the current zoom level is kept.
        map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
    }

    override fun animateCamera(latitude: Double, longitude: Double, zoomRatio: Float) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoomRatio))
    }

    override fun animateCameraNewLatLng(latitude: Double, longitude: Double) {
        map.animateCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
    }

    /**
     * Enables the my-location layer only when both fine and coarse location permissions are
     * granted, and then returns true. Otherwise it returns false and leaves the map untouched. In
     * the granted path the flag must be non-null.
     */
    override fun setMyLocationEnabled(myLocationEnabled: Boolean?, context: Context): Boolean {
        return if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            map.setMyLocationEnabled(myLocationEnabled!!)
            true
        } else {
            false
        }
    }

    override fun clear() {
        map.clear()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // The lifecycle methods here and below forward one to one to the fragment, so the host
        // must call them in Android's usual order.
        mapFragment.onSaveInstanceState(bundle)
    }

    override fun onStart() {
        mapFragment.onStart()
    }

    override fun onResume() {
        mapFragment.onResume()
    }

    override fun onPause() {
        mapFragment.onPause()
    }

    override fun onStop() {
        mapFragment.onStop()
    }

    override fun onDestroy() {
        mapFragment.onDestroy()
    }

    override fun onLowMemory() {
        mapFragment.onLowMemory()
    }

    override fun getCameraPosition(): CommonCameraPosition {
        // Both print lines read the map, so calling this method before onMapReady fails here,
        // before any value is built.
        println("huawei map: $map")

        println("camera position huawei: ${map.cameraPosition.target}")

        // Target, zoom, tilt and bearing are copied from the map's current camera on each call, so
        // the result is a snapshot and does not track later moves.
        return CommonCameraPosition(
            CommonLatLng(map.cameraPosition.target.latitude,
                map.cameraPosition.target.longitude),
            map.cameraPosition.zoom,
            map.cameraPosition.tilt,
            map.cameraPosition.bearing)
    }

    override fun setOnCameraIdleListener(listener: () -> Unit) {
        // The camera listeners wrap the caller's no-argument function, so callers learn that the
        // camera event happened but get no HMS data with it.
        map.setOnCameraIdleListener {
            listener()
        }
    }

    override fun setOnCameraMoveStartedListener(listener: () -> Unit) {
        map.setOnCameraMoveStartedListener {
            listener()
        }
    }

    override fun setOnCameraMoveListener(listener: () -> Unit) {
        map.setOnCameraMoveListener {
            listener()
        }
    }

    override fun onMarkerClickListener(onMarkerListener: CommonMap.OnMarkerListener) {
        map.setOnMarkerClickListener {
            // A null marker skips the listener; otherwise only the marker's position is passed on.
            if (it != null) onMarkerListener.onMarkerClick(it.position.toCommonLatLng())
            // Returning false leaves the click unconsumed, so the map's default marker handling
            // still runs after the listener.
            false
        }
    }

    /**
     * The getters and setters from here on pass straight through to the map's UiSettings. The
     * setters take a nullable type but need a non-null argument.
     */
    override fun isCompassEnabled(): Boolean = map.uiSettings.isCompassEnabled

    override fun setCompassEnabled(compassEnabled: Boolean?) {
        map.uiSettings.isCompassEnabled = compassEnabled!!
    }

    override fun isIndoorLevelPickerEnabled(): Boolean = map.uiSettings.isIndoorLevelPickerEnabled

    override fun setIndoorLevelPickerEnabled(indoorLevelPickerEnabled: Boolean?) {
        map.uiSettings.isIndoorLevelPickerEnabled = indoorLevelPickerEnabled!!
    }

    override fun isMapToolbarEnabled(): Boolean = map.uiSettings.isMapToolbarEnabled

    override fun setMapToolbarEnabled(mapToolbarEnabled: Boolean?) {
        map.uiSettings.isMapToolbarEnabled = mapToolbarEnabled!!
    }

    override fun isMyLocationButtonEnabled(): Boolean = map.uiSettings.isMyLocationButtonEnabled

    override fun setMyLocationButtonEnabled(myLocationButtonEnabled: Boolean?) {
        map.uiSettings.isMyLocationButtonEnabled = myLocationButtonEnabled!!
    }

    override fun isRotateGesturesEnabled(): Boolean = map.uiSettings.isRotateGesturesEnabled

    override fun setRotateGesturesEnabled(rotateGesturesEnabled: Boolean?) {
        map.uiSettings.isRotateGesturesEnabled = rotateGesturesEnabled!!
    }

    override fun isScrollGesturesEnabled(): Boolean = map.uiSettings.isScrollGesturesEnabled

    override fun setScrollGesturesEnabled(scrollGesturesEnabled: Boolean?) {
        map.uiSettings.isScrollGesturesEnabled = scrollGesturesEnabled!!
    }

    override fun isScrollGesturesEnabledDuringRotateOrZoom(): Boolean =
        map.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom

    override fun setScrollGesturesEnabledDuringRotateOrZoom(scrollGesturesEnabledDuringRotateOrZoom: Boolean?) {
        map.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom =
            scrollGesturesEnabledDuringRotateOrZoom!!
    }

    override fun isTiltGesturesEnabled(): Boolean = map.uiSettings.isTiltGesturesEnabled

    override fun setTiltGesturesEnabled(tiltGesturesEnabled: Boolean?) {
        map.uiSettings.isTiltGesturesEnabled = tiltGesturesEnabled!!
    }

    override fun isZoomControlsEnabled(): Boolean = map.uiSettings.isZoomControlsEnabled

    override fun setZoomControlsEnabled(zoomControlsEnabled: Boolean?) {
        map.uiSettings.isZoomControlsEnabled = zoomControlsEnabled!!
    }

    override fun isZoomGesturesEnabled(): Boolean = map.uiSettings.isZoomGesturesEnabled

    override fun setZoomGesturesEnabled(zoomGesturesEnabled: Boolean?) {
        // Zoom gestures follow the argument
        map.uiSettings.isZoomGesturesEnabled = zoomGesturesEnabled!!
    }

    override fun setAllGesturesEnabled(allGestureEnable: Boolean?) {
        // Sets every gesture type in one call and overrides the values of the individual gesture
        // setters above.
        map.uiSettings.setAllGesturesEnabled(allGestureEnable!!)
    }
}
