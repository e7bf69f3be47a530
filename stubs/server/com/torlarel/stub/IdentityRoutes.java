/*
 * Part of the wallet backend stand-in (see WalletStubServer): the signed-in customer's identity
 * check against what the customer registered (PUT v3.0/users/{userToken}/nvi/birthdate), the
 * KVKK and advertising consents (POST .../allowance) and the user agreement
 * VISA_TRANSITION_1_0 (GET: error 2040 while it waits for approval; POST: approve).
 */
package com.torlarel.stub;

import java.util.Locale;

final class IdentityRoutes {

  private static final Locale TURKISH = new Locale("tr", "TR");

  private IdentityRoutes() {}

  private static boolean sameName(String registered, String given) {
    return registered != null && given != null
        && registered.trim().toUpperCase(TURKISH).equals(given.trim().toUpperCase(TURKISH));
  }

  static void register(WalletStubServer server, WalletState state) {
    server.route("PUT", "v3\\.0/users/([^/]+)/nvi/birthdate", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      boolean matches = c.tcIdentificationNumber != null
          && c.tcIdentificationNumber.equals(call.field("tcIdentificationNumber"))
          && String.valueOf(c.birthDate).equals(call.field("birthdate"))
          && sameName(c.name, call.field("name"))
          && sameName(c.surname, call.field("surname"));
      if (!matches) {
        return WalletStubServer.error(400, "2030", "Kimlik bilgileriniz doğrulanamadı. Lütfen bilgilerinizi kontrol edin.");
      }
      if ("UNAPPROVED".equals(c.kycStatus)) {
        c.kycStatus = "TCKN_VERIFIED";
        c.kycProcessStatus = "NONE";
      }
      return WalletStubServer.ok(null);
    });

    server.route("POST", "v3\\.0/users/([^/]+)/allowance", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      c.kvkkChecked = "true".equals(call.field("kvkkChecked"));
      c.emailAllowed = "true".equals(call.field("emailAllowed"));
      c.phoneAllowed = "true".equals(call.field("phoneAllowed"));
      c.smsAllowed = "true".equals(call.field("smsAllowed"));
      return WalletStubServer.ok(null);
    });

    server.route("GET", "v3\\.0/users/([^/]+)/agreement/VISA_TRANSITION_1_0", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      if (!c.userAgreementApproved) {
        return WalletStubServer.error(400, "2040", "Kullanıcı sözleşmesinin onaylanması gerekiyor.");
      }
      return WalletStubServer.ok(null);
    });

    server.route("POST", "v3\\.0/users/([^/]+)/agreement/VISA_TRANSITION_1_0", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      c.userAgreementApproved = true;
      return WalletStubServer.ok(null);
    });
  }
}
