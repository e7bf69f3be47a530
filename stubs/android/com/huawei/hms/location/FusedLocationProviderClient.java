/*
 * Stand-in for HMS Core's location client. This device has no HMS (see
 * com.huawei.hms.api.HuaweiApiAvailability), so asking for the last location fails as it would
 * there.
 */
package com.huawei.hms.location;

import android.location.Location;

import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
  public Task<Location> getLastLocation() {
    return Task.forException(new Exception("HMS Core is not available on this device"));
  }
}
