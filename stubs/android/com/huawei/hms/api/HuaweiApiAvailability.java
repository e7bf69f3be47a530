/*
 * Stand-in for Huawei Mobile Services (HMS Core), which no registry serves here: it plays an HMS
 * device, telling the app that HMS Core is there and usable. Where Google's services are not (as
 * under Robolectric), the app then takes its Huawei (HMS) path: location, Map Kit, SMS reading.
 */
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
  private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

  public static HuaweiApiAvailability getInstance() {
    return INSTANCE;
  }

  public int isHuaweiMobileServicesAvailable(Context context) {
    return ConnectionResult.SUCCESS;
  }
}
