/*
 * Stand-in for Huawei Map Kit's map (HMS Core), which no registry serves. No HMS device hands one
 * out here (see SupportMapFragment); it keeps its camera and settings in memory, calls no
 * listener and draws nothing.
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

public class HuaweiMap {
  public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
  public interface OnMapClickListener { void onMapClick(LatLng latLng); }
  public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
  public interface OnCameraIdleListener { void onCameraIdle(); }
  public interface OnCameraMoveStartedListener { void onCameraMoveStarted(int reason); }
  public interface OnCameraMoveListener { void onCameraMove(); }

  private final UiSettings uiSettings = new UiSettings();
  private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f);

  HuaweiMap() {}

  public Marker addMarker(MarkerOptions options) {
    return new Marker(options);
  }

  public Polygon addPolygon(PolygonOptions options) {
    return new Polygon(options.getPoints());
  }

  public Polyline addPolyline(PolylineOptions options) {
    return new Polyline(options.getPoints());
  }

  public void clear() {}

  public void moveCamera(CameraUpdate update) {
    cameraPosition = new CameraPosition(
        update.target != null ? update.target : cameraPosition.target,
        update.zoom != null ? update.zoom : cameraPosition.zoom,
        cameraPosition.tilt,
        cameraPosition.bearing);
  }

  public void animateCamera(CameraUpdate update) {
    moveCamera(update);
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

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {}

  public void setOnCameraIdleListener(OnCameraIdleListener listener) {}

  public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {}

  public void setOnCameraMoveListener(OnCameraMoveListener listener) {}
}
