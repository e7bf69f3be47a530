/*
 * Stand-in for HMS Core's settings client, on this HMS device (see
 * com.huawei.hms.api.HuaweiApiAvailability): a location settings check succeeds when the device's
 * location is on (Android's LocationManager), and fails with a ResolvableApiException when it is
 * off.
 */
package com.huawei.hms.location;

import android.content.Context;
import android.location.LocationManager;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ResolvableApiException;

public class SettingsClient {
  private final Context context;

  SettingsClient(Context context) {
    this.context = context;
  }

  public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
    if (context.getSystemService(LocationManager.class).isLocationEnabled()) {
      return Task.forResult(new LocationSettingsResponse());
    }
    return Task.forException(new ResolvableApiException("The device's location is off"));
  }
}
