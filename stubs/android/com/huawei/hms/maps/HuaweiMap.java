/*
 * Stand-in for Huawei Map Kit's map (HMS Core), which no registry serves: the map a
 * SupportMapFragment hands out. It keeps the markers, camera and listeners the app sets and draws
 * nothing. Every camera move, the app's or a user's (drag), calls the camera listeners; a user's
 * tap (tap) on a marker calls the marker listener and, unless that consumes it, centres the camera
 * on the marker; a tap elsewhere calls the map click listener. No info window shows, so its
 * listener is never called.
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.Polygon;
import com.huawei.hms.maps.model.PolygonOptions;
import com.huawei.hms.maps.model.Polyline;
import com.huawei.hms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class HuaweiMap {
  public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
  public interface OnMapClickListener { void onMapClick(LatLng latLng); }
  public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
  public interface OnCameraIdleListener { void onCameraIdle(); }
  public interface OnCameraMoveStartedListener { void onCameraMoveStarted(int reason); }
  public interface OnCameraMoveListener { void onCameraMove(); }

  /** Why the camera moved, as OnCameraMoveStartedListener is told. */
  private static final int REASON_GESTURE = 1;
  private static final int REASON_DEVELOPER_ANIMATION = 3;

  private final UiSettings uiSettings = new UiSettings();
  private final List<Marker> markers = new ArrayList<>();
  private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f);
  private OnMapClickListener mapClickListener;
  private OnMarkerClickListener markerClickListener;
  private OnCameraIdleListener cameraIdleListener;
  private OnCameraMoveStartedListener cameraMoveStartedListener;
  private OnCameraMoveListener cameraMoveListener;

  HuaweiMap() {}

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options, markers);
    markers.add(marker);
    return marker;
  }

  public Polygon addPolygon(PolygonOptions options) {
    return new Polygon(options.getPoints());
  }

  public Polyline addPolyline(PolylineOptions options) {
    return new Polyline(options.getPoints());
  }

  public void clear() {
    markers.clear();
  }

  public void moveCamera(CameraUpdate update) {
    move(update, REASON_DEVELOPER_ANIMATION);
  }

  public void animateCamera(CameraUpdate update) {
    move(update, REASON_DEVELOPER_ANIMATION);
  }

  /** The user drags the map until its centre is [target]. */
  public void drag(LatLng target) {
    move(CameraUpdateFactory.newLatLng(target), REASON_GESTURE);
  }

  /** The user taps the map at [point]: on a marker placed there, or on the map. */
  public void tap(LatLng point) {
    for (Marker marker : markers) {
      LatLng position = marker.getPosition();
      if (position != null && position.latitude == point.latitude && position.longitude == point.longitude) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
          animateCamera(CameraUpdateFactory.newLatLng(position));
        }
        return;
      }
    }
    if (mapClickListener != null) {
      mapClickListener.onMapClick(point);
    }
  }

  private void move(CameraUpdate update, int reason) {
    cameraPosition = new CameraPosition(
        update.target != null ? update.target : cameraPosition.target,
        update.zoom != null ? update.zoom : cameraPosition.zoom,
        cameraPosition.tilt,
        cameraPosition.bearing);
    if (cameraMoveStartedListener != null) {
      cameraMoveStartedListener.onCameraMoveStarted(reason);
    }
    if (cameraMoveListener != null) {
      cameraMoveListener.onCameraMove();
    }
    if (cameraIdleListener != null) {
      cameraIdleListener.onCameraIdle();
    }
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public void setMyLocationEnabled(boolean enabled) {}

  public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {}

  public void setOnMapClickListener(OnMapClickListener listener) {
    mapClickListener = listener;
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    markerClickListener = listener;
  }

  public void setOnCameraIdleListener(OnCameraIdleListener listener) {
    cameraIdleListener = listener;
  }

  public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
    cameraMoveStartedListener = listener;
  }

  public void setOnCameraMoveListener(OnCameraMoveListener listener) {
    cameraMoveListener = listener;
  }
}
