/* Stand-in for Huawei Map Kit's marker image (see BitmapDescriptorFactory); nothing is drawn. */
package com.huawei.hms.maps.model;

public final class BitmapDescriptor {
  BitmapDescriptor() {}
}
