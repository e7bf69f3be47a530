/* Stand-in for Huawei Map Kit's polygon settings (see com.huawei.hms.maps.HuaweiMap): its points. */
package com.huawei.hms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
  private final List<LatLng> points = new ArrayList<>();

  public PolygonOptions addAll(Iterable<LatLng> points) {
    for (LatLng point : points) {
      this.points.add(point);
    }
    return this;
  }

  public List<LatLng> getPoints() {
    return points;
  }
}
