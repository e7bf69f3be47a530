/* Stand-in for HMS Core's location settings request (see SettingsClient). */
package com.huawei.hms.location;

public class LocationSettingsRequest {
  private LocationSettingsRequest() {}

  public static class Builder {
    public Builder addLocationRequest(LocationRequest request) {
      return this;
    }

    public LocationSettingsRequest build() {
      return new LocationSettingsRequest();
    }
  }
}
