/* Stand-in for Huawei Map Kit's polyline on a map (see com.huawei.hms.maps.HuaweiMap): its points. */
package com.huawei.hms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
  private final List<LatLng> points;

  public Polyline(List<LatLng> points) {
    this.points = new ArrayList<>(points);
  }

  public List<LatLng> getPoints() {
    return points;
  }
}
