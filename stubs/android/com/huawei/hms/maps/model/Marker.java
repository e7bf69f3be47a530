/* Stand-in for Huawei Map Kit's marker (see com.huawei.hms.maps.HuaweiMap). */
package com.huawei.hms.maps.model;

public final class Marker {
  private final LatLng position;
  private final String title;
  private final String snippet;

  public Marker(MarkerOptions options) {
    this.position = options.position;
    this.title = options.title;
    this.snippet = options.snippet;
  }

  public LatLng getPosition() {
    return position;
  }

  public String getTitle() {
    return title;
  }

  public String getSnippet() {
    return snippet;
  }

  public void setIcon(BitmapDescriptor icon) {}

  public void remove() {}
}
