/*
 * Stand-in for Huawei Map Kit's map (HMS Core), which no registry serves: the map a
 * SupportMapFragment hands out. It keeps the markers, camera and the marker and camera-move
 * listeners that the app's screens set, and draws nothing. Every camera move, the app's or a
 * user's (drag), calls the camera-move listener on the main looper once the move's call has
 * returned; a user's tap (tap) on a marker calls the marker listener and, unless that consumes
 * it, centres the camera on the marker. The other listeners, which no screen sets, are taken and
 * never called.
 */
package com.huawei.hms.maps;

import android.os.Handler;
import android.os.Looper;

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

  private final UiSettings uiSettings = new UiSettings();
  private final List<Marker> markers = new ArrayList<>();
  private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f);
  private OnMarkerClickListener markerClickListener;
  private OnCameraMoveListener cameraMoveListener;
  private final Handler main = new Handler(Looper.getMainLooper());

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
    cameraPosition = new CameraPosition(
        update.target != null ? update.target : cameraPosition.target,
        update.zoom != null ? update.zoom : cameraPosition.zoom,
        cameraPosition.tilt,
        cameraPosition.bearing);
    main.post(() -> {
      if (cameraMoveListener != null) {
        cameraMoveListener.onCameraMove();
      }
    });
  }

  public void animateCamera(CameraUpdate update) {
    moveCamera(update);
  }

  /** The user drags the map until its centre is [target]. */
  public void drag(LatLng target) {
    moveCamera(CameraUpdateFactory.newLatLng(target));
  }

  /** The user taps the map at [point], on the marker placed there if there is one. */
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
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public void setMyLocationEnabled(boolean enabled) {}

  public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {}

  public void setOnMapClickListener(OnMapClickListener listener) {}

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    markerClickListener = listener;
  }

  public void setOnCameraIdleListener(OnCameraIdleListener listener) {}

  public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {}

  public void setOnCameraMoveListener(OnCameraMoveListener listener) {
    cameraMoveListener = listener;
  }
}
