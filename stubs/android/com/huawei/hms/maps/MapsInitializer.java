/* Stand-in for Huawei Map Kit's initializer (see SupportMapFragment): it keeps the API key. */
package com.huawei.hms.maps;

public final class MapsInitializer {
  private static String apiKey;

  private MapsInitializer() {}

  public static void setApiKey(String key) {
    apiKey = key;
  }
}
