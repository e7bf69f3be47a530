/*
 * Stand-in for HMS Core's settings client. This device has no HMS (see HuaweiApiAvailability), so
 * every settings check fails as it would there.
 */
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ResolvableApiException;

public class SettingsClient {
  public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
    return Task.forException(new ResolvableApiException("HMS Core is not available on this device"));
  }
}
