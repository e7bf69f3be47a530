/*
 * Part of the wallet backend stand-in (see WalletStubServer): signing up (v3.0/auth/register/...,
 * v3.2/auth/register/{phone}/information) and the invitation code given right after it.
 * A phone number gets an SMS code; the code, once matched, gives a one-use token for the
 * customer's details, which create the customer with a TRY account.
 */
package com.torlarel.stub;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class SignUpRoutes {

  static final String INVITATION = "invitation";
  /** What a new customer gets on the primary account for signing up with another's code. */
  static final BigDecimal INVITED_CUSTOMER_REWARD = new BigDecimal("10.00");
  /** What the customer whose code that was gets on the primary account. */
  static final BigDecimal CUSTOMER_INVITE_REWARD = new BigDecimal("25.00");

  private SignUpRoutes() {}

  static void register(WalletStubServer server, WalletState state) {
    // Phone numbers waiting for their SMS code, and those whose details may follow, by token.
    Map<String, String> awaitingOtp = new ConcurrentHashMap<>();
    Map<String, String> awaitingDetails = new ConcurrentHashMap<>();

    server.route("POST", "v3\\.0/auth/register/(\\d+)", call -> {
      String phone = call.pathParams.get(0);
      if (!phone.matches("\\d{10}")) return WalletStubServer.validationError("phoneNumber", "Geçerli bir telefon numarası girin.");
      if (state.byCredential(phone) != null) {
        return WalletStubServer.error(400, "2000", "Bu telefon numarası ile kayıtlı bir hesap var.");
      }
      String token = UUID.randomUUID().toString();
      awaitingOtp.put(token, phone);
      state.sendOtp(token);
      return WalletStubServer.ok(Map.of("preRegistrationToken", token));
    });

    server.route("POST", "v3\\.0/auth/register/([^/]+)/resendotp", call -> {
      String token = call.pathParams.get(0);
      if (!awaitingOtp.containsKey(token)) return WalletStubServer.timedOut();
      state.sendOtp(token);
      return WalletStubServer.ok(Map.of("confirmationToken", token));
    });

    server.route("POST", "v3\\.0/auth/register/(\\d+)/verify/([^/]+)", call -> {
      String phone = call.pathParams.get(0);
      String token = call.pathParams.get(1);
      if (!phone.equals(awaitingOtp.get(token))) return WalletStubServer.timedOut();
      if (!state.checkOtp(token, call.field("otp"))) return WalletStubServer.wrongCode();
      awaitingOtp.remove(token);
      state.otps.remove(token);
      String next = UUID.randomUUID().toString();
      awaitingDetails.put(next, phone);
      return WalletStubServer.ok(Map.of("confirmationToken", next));
    });

    server.route("POST", "v3\\.2/auth/register/(\\d+)/information", call -> {
      String phone = call.pathParams.get(0);
      String token = call.field("confirmationToken");
      if (token == null || !phone.equals(awaitingDetails.get(token))) {
        return WalletStubServer.timedOut();
      }
      String password = call.field("password");
      WalletStubServer.Reply refused = PasswordRoutes.refusal(password, call.field("verifyPassword"));
      if (refused != null) return refused;
      if (!"true".equals(call.field("kvkkChecked"))) return WalletStubServer.error(400, "2007", "KVKK Aydınlatma Metni onaylanmalı.");
      String name = call.field("name");
      String surname = call.field("surname");
      String tckn = call.field("tckn");
      String birthday = call.field("birthday");
      if (name == null || name.isBlank()) return WalletStubServer.validationError("name", "Adınızı girin.");
      if (surname == null || surname.isBlank()) return WalletStubServer.validationError("surname", "Soyadınızı girin.");
      if (tckn == null || !tckn.matches("\\d{11}")) return WalletStubServer.validationError("tckn", "Geçerli bir T.C. kimlik numarası girin.");
      if (birthday == null || !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) return WalletStubServer.validationError("birthday", "Doğum tarihinizi girin.");
      if (state.byCredential(phone) != null) return WalletStubServer.error(400, "2000", "Bu telefon numarası ile kayıtlı bir hesap var.");
      awaitingDetails.remove(token);

      WalletState.Customer c = state.addCustomer(phone, call.field("email"), password, name, surname);
      c.tcIdentificationNumber = tckn;
      c.birthDate = birthday;
      c.kycStatus = "TCKN_VERIFIED";
      c.kycProcessStatus = "NONE";
      c.kvkkChecked = true;
      c.emailVerified = false;
      c.emailAllowed = "true".equals(call.field("emailAllowed"));
      c.smsAllowed = "true".equals(call.field("smsAllowed"));
      c.phoneAllowed = "true".equals(call.field("phoneAllowed"));
      state.openAccount(c, "TRY", "TL Hesabım", BigDecimal.ZERO);

      Map<String, Object> response = new LinkedHashMap<>();
      response.put("accessToken", state.signIn(c));
      response.put("refreshToken", UUID.randomUUID().toString());
      response.put("confirmationToken", state.confirmation(INVITATION, c));
      response.put("userToken", c.customerToken);
      return WalletStubServer.ok(response);
    });

    server.route("POST", "v3\\.0/auth/register/(\\d+)/invited", call -> {
      WalletState.Customer c = state.peekConfirmation(INVITATION, call.field("confirmationToken"));
      if (c == null || c != state.customerOf(call) || !c.gsmNumber.equals(call.pathParams.get(0))) {
        return WalletStubServer.timedOut();
      }
      String code = call.field("invitationCode");
      WalletState.Customer inviter = null;
      for (WalletState.Customer other : state.customers.values()) {
        if (other != c && other.promoCode != null && other.promoCode.equalsIgnoreCase(code)) inviter = other;
      }
      if (inviter == null) return WalletStubServer.error(400, "2008", "Davet kodu geçersiz.");
      state.useConfirmation(INVITATION, call.field("confirmationToken"));
      c.invitedBy = inviter.customerToken;
      state.post(c.accounts.get(0), "Davet ödülü", "Davet ödülü", INVITED_CUSTOMER_REWARD);
      state.post(inviter.accounts.get(0), "Davet ödülü", "Davet ödülü", CUSTOMER_INVITE_REWARD);
      return WalletStubServer.ok(null);
    });
  }
}
