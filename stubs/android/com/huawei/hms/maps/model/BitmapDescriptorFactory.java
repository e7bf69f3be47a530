/* Stand-in for Huawei Map Kit's marker images (see Marker). */
package com.huawei.hms.maps.model;

public final class BitmapDescriptorFactory {
  private BitmapDescriptorFactory() {}

  public static BitmapDescriptor fromResource(int resourceId) {
    return new BitmapDescriptor();
  }
}
