/*
 * Stand-in for Huawei Map Kit's marker (see com.huawei.hms.maps.HuaweiMap): its position, title
 * and snippet; removing it takes it off its map.
 */
package com.huawei.hms.maps.model;

import java.util.Collection;

public final class Marker {
  private final LatLng position;
  private final String title;
  private final String snippet;
  private final Collection<Marker> map;

  public Marker(MarkerOptions options, Collection<Marker> map) {
    this.position = options.position;
    this.title = options.title;
    this.snippet = options.snippet;
    this.map = map;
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

  public void remove() {
    map.remove(this);
  }
}
