/*
 * Stand-in for HMS Core's fused location client, on this HMS device (see
 * com.huawei.hms.api.HuaweiApiAvailability): the last location is the freshest last known fix of
 * Android's LocationManager providers, or none when no provider has one. Without a location
 * permission the request fails.
 */
package com.huawei.hms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
  private final Context context;

  FusedLocationProviderClient(Context context) {
    this.context = context;
  }

  public Task<Location> getLastLocation() {
    if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return Task.forException(new SecurityException("No location permission"));
    }
    LocationManager locationManager = context.getSystemService(LocationManager.class);
    Location last = null;
    for (String provider : locationManager.getProviders(true)) {
      Location location = locationManager.getLastKnownLocation(provider);
      if (location != null && (last == null || location.getTime() > last.getTime())) {
        last = location;
      }
    }
    return Task.forResult(last);
  }
}
