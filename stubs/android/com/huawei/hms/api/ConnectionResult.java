/* Stand-in for HMS Core's availability codes (see HuaweiApiAvailability). */
package com.huawei.hms.api;

public final class ConnectionResult {
  public static final int SUCCESS = 0;

  private ConnectionResult() {}
}
