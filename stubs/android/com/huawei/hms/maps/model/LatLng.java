/* Stand-in for Huawei Map Kit's map position (see com.huawei.hms.maps.HuaweiMap). */
package com.huawei.hms.maps.model;

public final class LatLng {
  public final double latitude;
  public final double longitude;

  public LatLng(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }
}
