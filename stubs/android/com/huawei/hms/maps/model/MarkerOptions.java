/* Stand-in for Huawei Map Kit's marker settings (see com.huawei.hms.maps.HuaweiMap). */
package com.huawei.hms.maps.model;

public final class MarkerOptions {
  LatLng position;
  String title;
  String snippet;

  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  public MarkerOptions title(String title) {
    this.title = title;
    return this;
  }

  public MarkerOptions snippet(String snippet) {
    this.snippet = snippet;
    return this;
  }

  /**
   * Unlike Map Kit, the icon and anchor are not kept here.
   */
  public MarkerOptions icon(BitmapDescriptor icon) {
    return this;
  }

  public MarkerOptions anchor(float u, float v) {
    return this;
  }
}
