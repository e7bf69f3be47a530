/* Stand-in for HMS Core's location entry point (see SettingsClient, FusedLocationProviderClient). */
package com.huawei.hms.location;

import android.app.Activity;

public final class LocationServices {
  private LocationServices() {}

  public static SettingsClient getSettingsClient(Activity activity) {
    return new SettingsClient(activity);
  }

  public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
    return new FusedLocationProviderClient(activity);
  }
}
