/*
 * Part of the wallet backend stand-in (see WalletStubServer): what the Other tab asks of the
 * signed-in customer (v3.0/users/...): limits of the customer groups, e-mail and its
 * verification mail, the phone number change with codes to the old and the new number, the
 * password, the invitation code and the chatbot user.
 */
package com.torlarel.stub;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class OtherRoutes {

  static final String GSM_CURRENT = "gsm-current";
  static final String GSM_NEW_ALLOWED = "gsm-new-allowed";
  static final String GSM_NEW = "gsm-new";

  private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
  private static final Pattern GSM = Pattern.compile("^5\\d{9}$");

  /** How often a customer may change each piece of information (EMAIL, GSM). */
  public volatile int updateRights = 3;

  /** Limits of the standard group (default...) and of the verified group (kyc...). */
  public final Map<String, Object> groupProperties = new LinkedHashMap<>();

  /** The verification link last mailed to each address (what the user finds in the mail). */
  public final Map<String, String> mails = new ConcurrentHashMap<>();

  private final Map<String, Integer> usedRights = new ConcurrentHashMap<>();
  /** Verification code of a mailed link: the customer token and the address it verifies. */
  private final Map<String, String[]> verifications = new ConcurrentHashMap<>();
  /** The new number a confirmation token of the phone change is for. */
  private final Map<String, String> newGsmOf = new ConcurrentHashMap<>();
  private final Map<String, String> chatBotUsers = new ConcurrentHashMap<>();

  private WalletStubServer server;

  public OtherRoutes() {
    groupProperties.put("defaultLoadableLimit", new BigDecimal("750"));
    groupProperties.put("defaultCashWithdrawLimit", new BigDecimal("0"));
    groupProperties.put("defaultDepositLimit", new BigDecimal("750"));
    groupProperties.put("defaultDailyLoadBalanceLimitByCreditCard", new BigDecimal("750"));
    groupProperties.put("defaultMonthlyLoadBalanceLimitByCreditCard", new BigDecimal("750"));
    groupProperties.put("kycLoadableLimit", new BigDecimal("30000"));
    groupProperties.put("kycCashWithdrawLimit", new BigDecimal("10000"));
    groupProperties.put("kycDepositLimit", new BigDecimal("30000"));
    groupProperties.put("kycDailyLoadBalanceLimitByCreditCard", new BigDecimal("5000"));
    groupProperties.put("kycMonthlyLoadBalanceLimitByCreditCard", new BigDecimal("15000"));
    groupProperties.put("defaultSendMoneyTorlarelCard", false);
    groupProperties.put("defaultSendMoneyBankAccount", false);
    groupProperties.put("kycSendMoneyTorlarelCard", true);
    groupProperties.put("kycSendMoneyBankAccount", true);
  }

  /** The link in the last verification mail sent to [email]; null when none was sent. */
  public String verificationLink(String email) {
    return mails.get(email);
  }

  void register(WalletStubServer server, WalletState state) {
    this.server = server;

    server.route("GET", "v3\\.0/users/groups/properties", call -> {
      if (state.customerOf(call) == null) return WalletStubServer.sessionExpired();
      return WalletStubServer.ok(groupProperties);
    });

    server.route("GET", "v3\\.0/users/([^/]+)/information/(EMAIL|GSM)/limits", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      String type = call.pathParams.get(1);
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("confirmationToken", state.confirmation(type, c));
      response.put("limit", remaining(c, type));
      return WalletStubServer.ok(response);
    });

    // E-mail ------------------------------------------------------------------------------------

    server.route("PUT", "v3\\.0/users/([^/]+)/information/email", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      if (state.useConfirmation("EMAIL", call.field("confirmationToken")) != c) return WalletStubServer.timedOut();
      String email = call.field("email");
      if (email == null || !EMAIL.matcher(email).matches()) {
        return WalletStubServer.validationError("email", "Geçerli bir e-posta adresi giriniz.");
      }
      if (remaining(c, "EMAIL") <= 0) return noRightsLeft();
      WalletState.Customer owner = state.byCredential(email);
      if (owner != null && owner != c) {
        return WalletStubServer.error(400, "3101", "Bu e-posta adresi başka bir kullanıcıya ait.");
      }
      c.email = email;
      c.emailVerified = false;
      use(c, "EMAIL");
      mailVerification(c);
      return WalletStubServer.done();
    });

    server.route("POST", "v3\\.0/users/([^/]+)/send/verifyemail", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      if (c.email == null || c.email.isBlank()) {
        return WalletStubServer.error(400, "3102", "Kayıtlı bir e-posta adresiniz bulunmuyor.");
      }
      if (Boolean.TRUE.equals(c.emailVerified)) {
        return WalletStubServer.error(400, "3103", "E-posta adresiniz zaten doğrulanmış.");
      }
      mailVerification(c);
      return WalletStubServer.done();
    });

    // The link in the mail, opened in the user's browser: it verifies the address it was sent
    // to, as long as that is still the customer's address.
    server.route("GET", "mail/verify/([^/]+)", call -> {
      String[] v = verifications.remove(call.pathParams.get(0));
      WalletState.Customer c = v == null ? null : state.customerByToken(v[0]);
      if (c == null || !v[1].equalsIgnoreCase(String.valueOf(c.email))) {
        return WalletStubServer.error(404, "3104", "Doğrulama bağlantısı geçersiz.");
      }
      c.emailVerified = true;
      return WalletStubServer.done();
    });

    // Phone number: a code to the current number, then one to the new number --------------------

    server.route("POST", "v3\\.0/users/([^/]+)/information/otp", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      if (state.useConfirmation("GSM", call.field("confirmationToken")) != c) return WalletStubServer.timedOut();
      if (remaining(c, "GSM") <= 0) return noRightsLeft();
      String token = state.confirmation(GSM_CURRENT, c);
      state.sendOtp(token);
      return WalletStubServer.ok(Map.of("confirmationToken", token));
    });

    server.route("POST", "v3\\.0/users/([^/]+)/information/otp/resend", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      String token = call.field("confirmationToken");
      if (state.peekConfirmation(GSM_CURRENT, token) != c) return WalletStubServer.timedOut();
      state.sendOtp(token);
      return WalletStubServer.ok(Map.of("confirmationToken", token));
    });

    server.route("PUT", "v3\\.0/users/([^/]+)/information/otp", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      String token = call.field("confirmationToken");
      if (state.peekConfirmation(GSM_CURRENT, token) != c) return WalletStubServer.timedOut();
      if (!state.checkOtp(token, call.field("otp"))) return WalletStubServer.wrongCode();
      state.useConfirmation(GSM_CURRENT, token);
      return WalletStubServer.ok(Map.of("confirmationToken", state.confirmation(GSM_NEW_ALLOWED, c)));
    });

    server.route("POST", "v3\\.0/users/([^/]+)/information/otp/resend/([^/]+)", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      String token = call.field("confirmationToken");
      if (state.peekConfirmation(GSM_NEW, token) != c
          || !call.pathParams.get(1).equals(newGsmOf.get(token))) {
        return WalletStubServer.timedOut();
      }
      state.sendOtp(token);
      return WalletStubServer.ok(Map.of("confirmationToken", token));
    });

    server.route("POST", "v3\\.0/users/([^/]+)/information/otp/([^/]+)", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      String gsm = call.pathParams.get(1);
      if (!GSM.matcher(gsm).matches()) {
        return WalletStubServer.validationError("gsmNumber", "Geçerli bir telefon numarası giriniz.");
      }
      if (gsm.equals(c.gsmNumber)) {
        return WalletStubServer.error(400, "3105", "Yeni numaranız mevcut numaranızdan farklı olmalıdır.");
      }
      if (state.byCredential(gsm) != null) {
        return WalletStubServer.error(400, "3106", "Bu telefon numarası başka bir kullanıcıya ait.");
      }
      if (state.useConfirmation(GSM_NEW_ALLOWED, call.field("confirmationToken")) != c) return WalletStubServer.timedOut();
      String token = state.confirmation(GSM_NEW, c);
      newGsmOf.put(token, gsm);
      state.sendOtp(token);
      return WalletStubServer.ok(Map.of("confirmationToken", token));
    });

    server.route("PUT", "v3\\.0/users/([^/]+)/information/otp/([^/]+)", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      String token = call.field("confirmationToken");
      String gsm = call.pathParams.get(1);
      if (state.peekConfirmation(GSM_NEW, token) != c || !gsm.equals(newGsmOf.get(token))) {
        return WalletStubServer.timedOut();
      }
      if (!state.checkOtp(token, call.field("otp"))) return WalletStubServer.wrongCode();
      if (state.byCredential(gsm) != null) {
        return WalletStubServer.error(400, "3106", "Bu telefon numarası başka bir kullanıcıya ait.");
      }
      state.useConfirmation(GSM_NEW, token);
      newGsmOf.remove(token);
      c.gsmNumber = gsm;
      use(c, "GSM");
      return WalletStubServer.done();
    });

    // Password --------------------------------------------------------------------------------

    server.route("PUT", "v3\\.0/users/([^/]+)/password", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      String password = call.field("password");
      if (!c.password.equals(call.field("currentUserPassword"))) {
        return WalletStubServer.error(400, "2003", "Mevcut şifreniz hatalı.");
      }
      if (password == null || !password.equals(call.field("verifyPassword"))) {
        return WalletStubServer.error(400, "3107", "Girdiğiniz şifreler uyuşmuyor.");
      }
      if (!PasswordRoutes.isValidPassword(password)) {
        return WalletStubServer.error(400, "3108", "Şifreniz ardışık ya da tekrar eden rakamlardan oluşamaz.");
      }
      if (password.equals(c.password)) {
        return WalletStubServer.error(400, "3109", "Yeni şifreniz mevcut şifrenizden farklı olmalıdır.");
      }
      c.password = password;
      return WalletStubServer.done();
    });


    // Invitation code, chatbot ------------------------------------------------------------------

    server.route("POST", "v3\\.0/users/([^/]+)/rewards", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      if (!"REFER_FRIEND".equals(call.field("promoCodeType"))) {
        return WalletStubServer.validationError("promoCodeType", "Geçersiz kod türü.");
      }
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("promoCode", c.promoCode);
      response.put("totalRewards", 0);
      response.put("loadableRewards", 0);
      response.put("loadedRewards", 0);
      response.put("customerInviteReward", SignUpRoutes.CUSTOMER_INVITE_REWARD);
      response.put("invitedCustomerReward", SignUpRoutes.INVITED_CUSTOMER_REWARD);
      return WalletStubServer.ok(response);
    });

    server.route("POST", "v3\\.0/users/([^/]+)/jetlink/createuser", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      if (call.field("dataSource") == null) {
        return WalletStubServer.validationError("dataSource", "Kaynak boş olamaz.");
      }
      String id = chatBotUsers.computeIfAbsent(c.customerToken, t -> UUID.randomUUID().toString());
      return WalletStubServer.ok(Map.of("jetlinkUserId", id));
    });
  }

  private int remaining(WalletState.Customer c, String type) {
    return updateRights - usedRights.getOrDefault(c.customerToken + ":" + type, 0);
  }

  private void use(WalletState.Customer c, String type) {
    usedRights.merge(c.customerToken + ":" + type, 1, Integer::sum);
  }

  private void mailVerification(WalletState.Customer c) {
    String code = UUID.randomUUID().toString();
    verifications.put(code, new String[] {c.customerToken, c.email});
    mails.put(c.email, server.baseUrl() + "mail/verify/" + code);
  }

  private static WalletStubServer.Reply noRightsLeft() {
    return WalletStubServer.error(400, "3100", "Bu bilgiyi değiştirme hakkınız kalmadı.");
  }
}
