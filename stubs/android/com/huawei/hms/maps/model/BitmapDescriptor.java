/* Stand-in for Huawei Map Kit's marker image (see BitmapDescriptorFactory): a drawable id. */
package com.huawei.hms.maps.model;

public final class BitmapDescriptor {
  final int resourceId;

  BitmapDescriptor(int resourceId) {
    this.resourceId = resourceId;
  }
}
