/*
 * Part of the wallet backend stand-in (see WalletStubServer): signing in (v3.1/auth/...) and the
 * signed-in customer (GET v3.0/users/{userToken}).
 */
package com.torlarel.stub;

import java.util.LinkedHashMap;
import java.util.Map;

final class AuthRoutes {

  static final String SIGN_IN = "signin";
  static final String DEVICE_OTP = "device-otp";
  static final String EXPIRED_PASSWORD = "expired-password";

  private AuthRoutes() {}

  static void register(WalletStubServer server, WalletState state) {
    server.route("POST", "v3\\.1/auth/signin", call -> {
      WalletState.Customer c = state.byCredential(call.field("loginCredential"));
      if (c == null) return WalletStubServer.error(404, "2001", "Bu bilgilerle kayıtlı bir kullanıcı bulunamadı.");
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("token", state.confirmation(SIGN_IN, c));
      response.put("customerStatus", c.status);
      response.put("passwordStatus", c.passwordExpired ? "EXPIRED" : "ACTIVE");
      return WalletStubServer.ok(response);
    });

    server.route("POST", "v3\\.1/auth/check/password", call -> {
      WalletState.Customer c = state.useConfirmation(SIGN_IN, call.field("confirmationToken"));
      if (c == null) return WalletStubServer.timedOut();
      if (!c.password.equals(call.field("password"))) {
        return WalletStubServer.error(400, "2003", "Şifreniz hatalı.");
      }
      Map<String, Object> response = new LinkedHashMap<>();
      if (c.passwordExpired) {
        response.put("token", state.confirmation(EXPIRED_PASSWORD, c));
        response.put("otp", false);
        response.put("accessToken", false);
      } else if (!c.knownDevices.contains(call.field("deviceId"))) {
        String token = state.confirmation(DEVICE_OTP, c);
        state.sendOtp(token);
        response.put("token", token);
        response.put("otp", true);
        response.put("accessToken", false);
      } else {
        response.put("token", state.signIn(c));
        response.put("userToken", c.customerToken);
        response.put("otp", false);
        response.put("accessToken", true);
      }
      response.put("authStatus", "OK");
      return WalletStubServer.ok(response);
    });

    server.route("POST", "v3\\.1/auth/resend/otp", call -> {
      String token = call.field("confirmationToken");
      WalletState.Customer c = state.peekConfirmation(DEVICE_OTP, token);
      if (c == null) return WalletStubServer.timedOut();
      state.sendOtp(token);
      return WalletStubServer.ok(Map.of("confirmationToken", token));
    });

    server.route("POST", "v3\\.1/auth/verify/device", call -> {
      String token = call.field("confirmationToken");
      WalletState.Customer c = state.peekConfirmation(DEVICE_OTP, token);
      if (c == null) return WalletStubServer.timedOut();
      if (!state.checkOtp(token, call.field("otp"))) {
        return WalletStubServer.wrongCode();
      }
      state.useConfirmation(DEVICE_OTP, token);
      if (!"false".equals(call.field("saveDevice"))) c.knownDevices.add(call.field("deviceId"));
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("token", state.signIn(c));
      response.put("userToken", c.customerToken);
      response.put("accessToken", true);
      response.put("authStatus", "OK");
      return WalletStubServer.ok(response);
    });

    server.route("GET", "v3\\.0/users/([^/]+)", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      return WalletStubServer.ok(c.toJson());
    });
  }
}
