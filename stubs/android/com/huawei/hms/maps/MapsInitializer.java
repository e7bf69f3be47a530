/* Stand-in for Huawei Map Kit's initializer (see SupportMapFragment): it accepts the API key. */
package com.huawei.hms.maps;

public final class MapsInitializer {
  private MapsInitializer() {}

  public static void setApiKey(String key) {}
}
