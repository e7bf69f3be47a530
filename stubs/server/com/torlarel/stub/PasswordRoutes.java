/*
 * Part of the wallet backend stand-in (see WalletStubServer): a new password, for a forgotten one
 * (v3.0/users/forgetpassword/..., v3.1/users/forgetpassword/confirm: phone number, SMS code, new
 * password) and for an expired one (PUT v3.1/auth/password, after check/password reported it).
 * A new password follows the app's rule: six digits, no runs of three, no digit three times.
 */
package com.torlarel.stub;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

final class PasswordRoutes {

  static final String FORGOT_OTP = "forgot-otp";
  static final String FORGOT_NEW_PASSWORD = "forgot-new-password";

  private static final Pattern PASSWORD = Pattern.compile(
      "^(?!.*?(?:0(?:12|98)|123|234|3(?:45|21)|4(?:56|32)|5(?:67|43)|6(?:78|54)|7(?:89|65)|876|987))(?!.*?(.)\\1{2})[0-9]{6}$");

  private PasswordRoutes() {}

  static boolean isValidPassword(String password) {
    return password != null && PASSWORD.matcher(password).matches();
  }

  /** Why [password] (typed twice) can't be the new one; null when it can. */
  static WalletStubServer.Reply refusal(String password, String verifyPassword) {
    if (!isValidPassword(password)) return WalletStubServer.error(400, "2005", "Şifreniz kurallara uygun değil.");
    if (!password.equals(verifyPassword)) return WalletStubServer.error(400, "2006", "Şifreler birbiriyle eşleşmiyor.");
    return null;
  }

  static void register(WalletStubServer server, WalletState state) {
    server.route("POST", "v3\\.0/users/forgetpassword/verifyinfo", call -> {
      String gsm = call.field("gsmNumber");
      WalletState.Customer c = gsm == null ? null : state.byCredential(gsm);
      if (c == null || !gsm.equals(c.gsmNumber)) {
        return WalletStubServer.error(404, "2001", "Bu bilgilerle kayıtlı bir kullanıcı bulunamadı.");
      }
      String token = state.confirmation(FORGOT_OTP, c);
      state.sendOtp(token);
      return WalletStubServer.ok(Map.of("token", token));
    });

    server.route("POST", "v3\\.0/users/forgetpassword/resendotp", call -> {
      String token = call.field("confirmationToken");
      if (state.peekConfirmation(FORGOT_OTP, token) == null) {
        return WalletStubServer.timedOut();
      }
      state.sendOtp(token);
      return WalletStubServer.ok(Map.of("token", token));
    });

    server.route("POST", "v3\\.0/users/forgetpassword/verifyotp", call -> {
      String token = call.field("token");
      WalletState.Customer c = state.peekConfirmation(FORGOT_OTP, token);
      if (c == null) return WalletStubServer.timedOut();
      if (!state.checkOtp(token, call.field("tempPassword"))) return WalletStubServer.wrongCode();
      state.useConfirmation(FORGOT_OTP, token);
      state.otps.remove(token);
      return WalletStubServer.ok(Map.of("token", state.confirmation(FORGOT_NEW_PASSWORD, c)));
    });

    server.route("POST", "v3\\.1/users/forgetpassword/confirm", call -> {
      String token = call.field("token");
      if (state.peekConfirmation(FORGOT_NEW_PASSWORD, token) == null) {
        return WalletStubServer.timedOut();
      }
      WalletStubServer.Reply refused = refusal(call.field("newPassword"), call.field("verifyNewPassword"));
      if (refused != null) return refused;
      WalletState.Customer c = state.useConfirmation(FORGOT_NEW_PASSWORD, token);
      c.password = call.field("newPassword");
      c.passwordExpired = false;
      return WalletStubServer.ok(null);
    });

    server.route("PUT", "v3\\.1/auth/password", call -> {
      String token = call.field("confirmationToken");
      WalletState.Customer c = state.peekConfirmation(AuthRoutes.EXPIRED_PASSWORD, token);
      if (c == null) return WalletStubServer.timedOut();
      String password = call.field("password");
      WalletStubServer.Reply refused = refusal(password, call.field("verifyPassword"));
      if (refused != null) return refused;
      if (password.equals(c.password)) {
        return WalletStubServer.error(400, "2009", "Yeni şifreniz eski şifrenizden farklı olmalı.");
      }
      state.useConfirmation(AuthRoutes.EXPIRED_PASSWORD, token);
      c.password = password;
      c.passwordExpired = false;
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("token", state.signIn(c));
      response.put("refreshToken", UUID.randomUUID().toString());
      response.put("userToken", c.customerToken);
      response.put("accessToken", true);
      return WalletStubServer.ok(response);
    });
  }
}
