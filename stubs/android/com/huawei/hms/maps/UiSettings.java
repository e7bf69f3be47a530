/* Stand-in for Huawei Map Kit's map UI settings (see HuaweiMap): flags kept in memory. */
package com.huawei.hms.maps;

public final class UiSettings {
  private boolean compassEnabled = true;
  private boolean indoorLevelPickerEnabled = true;
  private boolean mapToolbarEnabled = true;
  private boolean myLocationButtonEnabled = true;
  private boolean rotateGesturesEnabled = true;
  private boolean scrollGesturesEnabled = true;
  private boolean scrollGesturesEnabledDuringRotateOrZoom = true;
  private boolean tiltGesturesEnabled = true;
  private boolean zoomControlsEnabled = true;
  private boolean zoomGesturesEnabled = true;

  UiSettings() {}

  public boolean isCompassEnabled() { return compassEnabled; }
  public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }

  public boolean isIndoorLevelPickerEnabled() { return indoorLevelPickerEnabled; }
  public void setIndoorLevelPickerEnabled(boolean enabled) { indoorLevelPickerEnabled = enabled; }

  public boolean isMapToolbarEnabled() { return mapToolbarEnabled; }
  public void setMapToolbarEnabled(boolean enabled) { mapToolbarEnabled = enabled; }

  public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
  public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }

  public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
  public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }

  public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }
  public void setScrollGesturesEnabled(boolean enabled) { scrollGesturesEnabled = enabled; }

  public boolean isScrollGesturesEnabledDuringRotateOrZoom() { return scrollGesturesEnabledDuringRotateOrZoom; }
  public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) { scrollGesturesEnabledDuringRotateOrZoom = enabled; }

  public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }
  public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }

  public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
  public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }

  public boolean isZoomGesturesEnabled() { return zoomGesturesEnabled; }
  public void setZoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; }

  public void setAllGesturesEnabled(boolean enabled) {
    rotateGesturesEnabled = enabled;
    scrollGesturesEnabled = enabled;
    tiltGesturesEnabled = enabled;
    zoomGesturesEnabled = enabled;
  }
}
