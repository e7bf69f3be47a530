/*
 * Adapts the Google Maps SDK to the app's CommonMap interface, so callers use Common* model types
 * and never handle GMS classes directly. inflateLayout first looks up an existing
 * SupportMapFragment, and the host's lifecycle calls are forwarded to it. getMapAsync stores the
 * GoogleMap once it is ready and passes this wrapper to the caller. The drawing, camera, listener
 * and UI-setting methods all read that stored map, so they may only run after the ready callback
 * has fired; before that, lateinit access throws UninitializedPropertyAccessException. Extension
 * converters translate options and results between the GMS and Common models.
 */
package com.torlarel.wallet.mobileServices.mapkit.factory

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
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
import com.torlarel.wallet.mobileServices.mapkit.model.toGMSPolygonOptions
import com.torlarel.wallet.mobileServices.mapkit.model.toGMSPolylineOptions

/**
 * Google map interface
 */

class GoogleCommonMapImpl(context: Context) : BaseMapImpl(context), CommonMap {

    /**
     * Assigned only by inflateLayout. The lifecycle forwarders, getMapAsync and getMapFragment
     * read it, so inflateLayout must run before any of them.
     */
    private lateinit var mapFragment: SupportMapFragment

    override fun getMapFragment(): Fragment = mapFragment

    /**
     * Assigned only inside the getMapAsync callback, and only when the SDK supplies a non-null
     * map.
     */
    private lateinit var map: GoogleMap

    override fun inflateLayout(
        context: Context,
        fragmentManager: FragmentManager?) {
        // This only finds a fragment already added under the tag "googlemap"; it never creates
        // one. If fragmentManager is null or no fragment has that tag, the cast of null to the
        // non-null type throws. If the tagged fragment is of another class, it throws
        // ClassCastException.
        mapFragment = fragmentManager
            ?.findFragmentByTag(
                "googlemap"
            ) as SupportMapFragment
    }

    override fun onCreate(bundle: Bundle?) = mapFragment.onCreate(bundle)

    override fun onSaveInstanceState(bundle: Bundle) = mapFragment.onSaveInstanceState(bundle)

    /**
     * The callback comes later, so the map field is still unset when this method returns.
     */
    override fun getMapAsync(onMapReadyListener: CommonMap.OnMapReadyListener) {
        mapFragment.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap?) {
                // A null map is silently dropped, and onMapReadyListener is never called in that
                // case.
                if (googleMap != null) {
                    map = googleMap
                    // The listener receives this wrapper rather than the GoogleMap, so callers
                    // stay on the CommonMap API.
                    onMapReadyListener.onMapReady(this@GoogleCommonMapImpl)
                }
            }
        })
    }

    /**
     * Yeni alan cizilmesi
     */
    override fun addPolygon(commonPolygon: CommonPolygonOptions): CommonPolygon =
        map.addPolygon(commonPolygon.toGMSPolygonOptions()).toCommonPolygon()

    /**
     * Yeni hat cizilmesi
     */
    override fun addPolyline(commonPolyline: CommonPolylineOptions): CommonPolyline =
        map.addPolyline(commonPolyline.toGMSPolylineOptions()).toCommonPolyline()

    /**
     * Markerlari eklemek icin
     */
    override fun addMarker(
        title: String?,
        snippet: String?,
        latitude: Double?,
        longitude: Double?,
        iconBitmap: Int?,
        anchor: Pair<Float, Float>?
    ): CommonMarker {

        // Every field is optional. Only the non-null arguments are copied onto the options, and
        // the rest keep MarkerOptions' defaults.
        val options = MarkerOptions()

        // A position is set only when both coordinates are present. For example, latitude 41.0
        // with longitude null yields null at the first let, so position() is skipped.
        latitude?.let {
            if (longitude != null) {
                LatLng(it, longitude)
            } else null
        }?.let {
            options.position(it)
        }
        title?.let {
            options.title(it)
        }
        snippet?.let {
            options.snippet(it)
        }
        // The Int is treated as a drawable resource id and loaded through
        // BitmapDescriptorFactory.fromResource.
        iconBitmap?.let {
            options.icon(BitmapDescriptorFactory.fromResource(it))
        }
        // The pair is (horizontal, vertical) as fractions of the icon's size. For example, (0.5f,
        // 1f) puts the icon's bottom centre on the marker's position.
        anchor?.let {
            options.anchor(anchor.first, anchor.second)
        }

        // Wraps the SDK's returned Marker so that callers only see CommonMarker.
        return CommonMarker(map.addMarker(options))
    }

    /**
     * Marker bilgi penceresine tiklamasi icin metod
     */
    override fun setOnInfoWindowClickListener(markerClickCallback: MarkerClickCallback) {
        // Each info-window click forwards the marker's title, its snippet and its position,
        // converted to CommonLatLng.
        map.setOnInfoWindowClickListener {
            markerClickCallback.invoke(
                it.title,
                it.snippet,
                it.position.toCommonLatLng()
            )
        }
    }

    /**
     * Yakinlasarak(zoom) kameranin islemesi icin
     */
    override fun moveCamera(latitude: Double, longitude: Double, zoomRatio: Float) =
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoomRatio))

    /**
     * Direk yakinlastirma
     */
    override fun moveCameraZoomTo(zoomLevel: Float) =
        map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))

    /**
     * Direk yeni bir noktaya gönderme
     */
    override fun moveCameraNewLatLng(latitude: Double, longitude: Double) =
        map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))

    /**
     * Animasyonlu bir sekilde yakinlasarak yeni bir noktaya gönderme
     */
    override fun animateCamera(latitude: Double, longitude: Double, zoomRatio: Float) =
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latitude,
                    longitude
                ), zoomRatio
            )
        )

    /**
     * Animate olarak yeni bir noktaya gönderme
     */
    override fun animateCameraNewLatLng(latitude: Double, longitude: Double) =
        map.animateCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))

    /**
     * Konum bilgisini ac
     */
    override fun setMyLocationEnabled(myLocationEnabled: Boolean?, context: Context): Boolean =
        if (ActivityCompat.checkSelfPermission(
                context,
                "android.permission.ACCESS_FINE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                "android.permission.ACCESS_COARSE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // This is reached only when both fine and coarse location are granted. If either is
            // missing, the method returns false and leaves the map unchanged. Here the argument
            // must be non-null, because !! throws NullPointerException on null.
            map.isMyLocationEnabled = myLocationEnabled!!
            true
        } else
            false

    /**
     * This method and the forwarders below pass the host's lifecycle events straight to the found
     * fragment, so they share inflateLayout as a precondition.
     */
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

    /**
     * Builds the result from the camera target's latitude and longitude plus zoom, tilt and
     * bearing. Each property access reads map.cameraPosition again.
     */
    override fun getCameraPosition(): CommonCameraPosition {
        return CommonCameraPosition(
            CommonLatLng(
                map.cameraPosition.target.latitude,
                map.cameraPosition.target.longitude
            ),
            map.cameraPosition.zoom,
            map.cameraPosition.tilt,
            map.cameraPosition.bearing
        )
    }

    /**
     * The method reference turns the Kotlin function type into the SDK's listener interface
     * through SAM conversion.
     */
    override fun setOnCameraIdleListener(listener: CameraIdleListener) =
        map.setOnCameraIdleListener(listener::invoke)

    /**
     * The SDK's listener gets a reason code, but this lambda drops it and calls the listener with
     * no arguments.
     */
    override fun setOnCameraMoveStartedListener(listener: CameraMoveStartedListener) =
        map.setOnCameraMoveStartedListener { listener() }

    override fun setOnCameraMoveListener(listener: CameraMoveListener) =
        map.setOnCameraMoveListener(listener::invoke)

    /**
     * Removes every marker, polyline and polygon drawn on the map, including those added through
     * addMarker, addPolyline and addPolygon.
     */
    override fun clear() = map.clear()

    override fun onMarkerClickListener(onMarkerListener: CommonMap.OnMarkerListener) {
        // Only the clicked marker's position reaches the listener, so markers that share a
        // position can't be told apart here.
        map.setOnMarkerClickListener {
            it?.let {
                onMarkerListener.onMarkerClick(it.position.toCommonLatLng())
            }
            // Returning false tells the SDK the event was not consumed, so its default click
            // behaviour still runs.
            false
        }
    }

    //HARITA UI KODLARI

    override fun isCompassEnabled(): Boolean = map.uiSettings.isCompassEnabled
    /**
     * Each UI-setting getter below reads the live uiSettings value. Each setter dereferences its
     * nullable argument with !!, so passing null throws NullPointerException instead of leaving
     * the setting unchanged.
     */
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

    /**
     * Controls whether scrolling stays active while a rotate or zoom gesture is in progress.
     */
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
        map.uiSettings.isZoomGesturesEnabled = zoomGesturesEnabled!!
    }

    /**
     * Tum gesture degistirme
     */
    override fun setAllGesturesEnabled(allGestureEnable: Boolean?) =
        map.uiSettings.setAllGesturesEnabled(allGestureEnable!!)

    /**
     * The SDK's LatLng is copied field by field into a CommonLatLng before the listener is
     * invoked.
     */
    override fun setOnMapClickListener(onClick: MapClickListener) {
        map.setOnMapClickListener {
            onClick(
                CommonLatLng(
                    it.latitude,
                    it.longitude
                )
            )
        }
    }
}
