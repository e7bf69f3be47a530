/*
 * Stand-in for Huawei Mobile Services (HMS Core), which no registry serves here: it tells the app
 * that this device has no HMS, as a device without Huawei's services would, so the app takes its
 * Google (GMS) path.
 */
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
  private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

  public static HuaweiApiAvailability getInstance() {
    return INSTANCE;
  }

  public int isHuaweiMobileServicesAvailable(Context context) {
    return ConnectionResult.SERVICE_MISSING;
  }
}
