/*
 * Part of the wallet backend stand-in (see WalletStubServer): the app version check of
 * POST v3.0/application/version.
 */
package com.torlarel.stub;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VersionRoutes {

  /** The release the store offers now. */
  public volatile String currentVersion = "1.0.0";
  /** The oldest release the backend still serves; anything older must update. */
  public volatile String minimumVersion = "1.0.0";
  public volatile String redirectUrl = "https://play.google.com/store/apps/details?id=com.torlarel.wallet";

  void register(WalletStubServer server) {
    server.route("POST", "v3\\.0/application/version", call -> {
      String appVersion = call.field("currentVersion");
      if (appVersion == null || appVersion.isBlank()) {
        return WalletStubServer.validationError("currentVersion", "Uygulama sürümü boş olamaz.");
      }
      boolean hasNewVersion = compare(appVersion, currentVersion) < 0;
      boolean forceUpdate = compare(appVersion, minimumVersion) < 0;
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("hasNewVersion", hasNewVersion);
      response.put("forceUpdate", forceUpdate);
      response.put("redirectUrl", hasNewVersion ? redirectUrl : null);
      response.put("message", forceUpdate
          ? "Uygulamanın yeni sürümünü yüklemeniz gerekiyor."
          : hasNewVersion ? "Uygulamanın yeni bir sürümü var." : null);
      return WalletStubServer.ok(response);
    });
  }

  /** Compares dotted versions part by part, as numbers: 1.10.0 is newer than 1.9.3. */
  static int compare(String a, String b) {
    String[] x = a.split("\\."), y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
      if (p != q) return Integer.compare(p, q);
    }
    return 0;
  }

  private static int parse(String part) {
    try {
      return Integer.parseInt(part.replaceAll("\\D.*$", ""));
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
