/*
 * Declares one vendor-neutral map surface, so screens can drive a Google or Huawei map through the
 * same calls. Only the Common model types and Kotlin function types cross it. The lifecycle
 * methods, from onCreate through onDestroy plus onLowMemory and onSaveInstanceState, match a
 * host's own callbacks for the host to forward. The gesture and UI options come as getter/setter
 * pairs.
 */
package com.torlarel.wallet.mobileServices.mapkit.factory;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torlarel.wallet.mobileServices.mapkit.model.CommonCameraPosition;
import com.torlarel.wallet.mobileServices.mapkit.model.CommonLatLng;
import com.torlarel.wallet.mobileServices.mapkit.model.CommonMarker;
import com.torlarel.wallet.mobileServices.mapkit.model.CommonPolygon;
import com.torlarel.wallet.mobileServices.mapkit.model.CommonPolygonOptions;
import com.torlarel.wallet.mobileServices.mapkit.model.CommonPolyline;
import com.torlarel.wallet.mobileServices.mapkit.model.CommonPolylineOptions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A map, Google's or Huawei's (MapFactory makes the one of the device's services). The listener
 * types are those of MapListeners.kt.
 */
public interface CommonMap {

    /**
     * The callback for getMapAsync. It hands back this same neutral interface, not a vendor map.
     */
    interface OnMapReadyListener {
        void onMapReady(CommonMap map);
    }

    /**
     * Reports a marker click by its position only, not by a CommonMarker.
     */
    interface OnMarkerListener {
        void onMarkerClick(CommonLatLng commonLatLng);
    }

    Fragment getMapFragment();

    void inflateLayout(Context context, FragmentManager fragmentManager);

    void onCreate(Bundle bundle);

    void onSaveInstanceState(Bundle bundle);

    void getMapAsync(OnMapReadyListener onMapReadyListener);

    CommonPolygon addPolygon(CommonPolygonOptions commonPolygonOptions);

    CommonPolyline addPolyline(CommonPolylineOptions commonPolylineOptions);

    /**
     * latitude, longitude and iconBitmap are boxed types, so a Java caller can pass null. anchor
     * is null when the overload below is used.
     */
    CommonMarker addMarker(String title, String snippet, Double latitude, Double longitude,
            Integer iconBitmap, Pair<Float, Float> anchor);

    /**
     * A default method, so each implementation writes only the anchored form. This one forwards
     * with a null anchor.
     */
    default CommonMarker addMarker(String title, String snippet, Double latitude, Double longitude,
            Integer iconBitmap) {
        return addMarker(title, snippet, latitude, longitude, iconBitmap, null);
    }

    /**
     * Function3 returning Unit is how Kotlin's MarkerClickCallback shape appears in Java, so a
     * Kotlin lambda of that shape passes straight in.
     */
    void setOnInfoWindowClickListener(Function3<String, String, CommonLatLng, Unit> markerClickCallback);

    void setOnMapClickListener(Function1<CommonLatLng, Unit> onClick);

    void moveCamera(double latitude, double longitude, float zoomRatio);

    void moveCameraZoomTo(float zoomLevel);

    void moveCameraNewLatLng(double latitude, double longitude);

    void animateCamera(double latitude, double longitude, float zoomRatio);

    void animateCameraNewLatLng(double latitude, double longitude);

    boolean setMyLocationEnabled(Boolean myLocationEnabled, Context context);

    void clear();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onLowMemory();

    /**
     * Returns a neutral snapshot, so a caller reading target or zoom need not know which vendor's
     * camera it came from.
     */
    CommonCameraPosition getCameraPosition();

    /**
     * The camera listeners take Function0<Unit>, the Java form of the typealiases in
     * MapListeners.kt.
     */
    void setOnCameraIdleListener(Function0<Unit> listener);

    void setOnCameraMoveStartedListener(Function0<Unit> listener);

    void setOnCameraMoveListener(Function0<Unit> listener);

    /**
     * Unlike the set-prefixed methods, this registers the listener despite its event-like name.
     */
    void onMarkerClickListener(OnMarkerListener onMarkerListener);

    /** The distance in metres between two points. */
    float calculateDistanceBetweenPoints(CommonLatLng from, CommonLatLng to);

    /**
     * Each option below pairs a primitive boolean getter with a setter that takes a boxed Boolean.
     */
    boolean isCompassEnabled();

    void setCompassEnabled(Boolean compassEnabled);

    boolean isIndoorLevelPickerEnabled();

    void setIndoorLevelPickerEnabled(Boolean indoorLevelPickerEnabled);

    boolean isMapToolbarEnabled();

    void setMapToolbarEnabled(Boolean mapToolbarEnabled);

    boolean isMyLocationButtonEnabled();

    void setMyLocationButtonEnabled(Boolean myLocationButtonEnabled);

    boolean isRotateGesturesEnabled();

    void setRotateGesturesEnabled(Boolean rotateGesturesEnabled);

    boolean isScrollGesturesEnabled();

    void setScrollGesturesEnabled(Boolean scrollGesturesEnabled);

    boolean isScrollGesturesEnabledDuringRotateOrZoom();

    void setScrollGesturesEnabledDuringRotateOrZoom(Boolean scrollGesturesEnabledDuringRotateOrZoom);

    boolean isTiltGesturesEnabled();

    void setTiltGesturesEnabled(Boolean tiltGesturesEnabled);

    boolean isZoomControlsEnabled();

    void setZoomControlsEnabled(Boolean zoomControlsEnabled);

    boolean isZoomGesturesEnabled();

    void setZoomGesturesEnabled(Boolean zoomGesturesEnabled);

    /**
     * One call covers every gesture, alongside the per-gesture setters above.
     */
    void setAllGesturesEnabled(Boolean allGestureEnable);
}
