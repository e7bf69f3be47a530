/* Stand-in for HMS Core's location entry point (see SettingsClient). */
package com.huawei.hms.location;

import android.app.Activity;

public final class LocationServices {
  private LocationServices() {}

  public static SettingsClient getSettingsClient(Activity activity) {
    return new SettingsClient();
  }
}
