/* Stand-in for Huawei Map Kit's map-ready callback (see SupportMapFragment). */
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
  void onMapReady(HuaweiMap map);
}
