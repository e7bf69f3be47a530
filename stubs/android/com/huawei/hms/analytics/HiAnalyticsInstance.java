/*
 * Stand-in for HUAWEI Analytics (HMS Core), which no registry serves: events logged to it go
 * nowhere.
 */
package com.huawei.hms.analytics;

import android.os.Bundle;

public class HiAnalyticsInstance {
  HiAnalyticsInstance() {}

  public void onEvent(String eventId, Bundle params) {}
}
