/* Stand-in for Huawei Map Kit's polygon on a map (see com.huawei.hms.maps.HuaweiMap): its points. */
package com.huawei.hms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
  private final List<LatLng> points;

  public Polygon(List<LatLng> points) {
    this.points = new ArrayList<>(points);
  }

  public List<LatLng> getPoints() {
    return points;
  }
}
