/*
 * Stand-in for AppGallery Connect's crash service (Huawei), which no registry serves: it accepts
 * whether crash collection is on and reports nothing.
 */
package com.huawei.agconnect.crash;

public class AGConnectCrash {
  private static final AGConnectCrash INSTANCE = new AGConnectCrash();

  public static AGConnectCrash getInstance() {
    return INSTANCE;
  }

  public void enableCrashCollection(boolean enable) {}
}
