/*
 * Part of the wallet backend stand-in (see WalletStubServer): adding money to an account from a
 * bank's credit or debit card. The customer's saved cards (v3.0/users/{userToken}/foreigncards),
 * the pre-secure step that checks the card and the limits and quotes the commission
 * (v3.1/cards/presecure/loadbalance), the 3-D Secure page the app shows in a web view
 * (v3.1/cards/secure/loadbalance/{token}) and its form, which the card's bank answers: with the
 * code sent by SMS and the card's CVV right, the account is credited and the page goes on to the
 * app's success link; else to its failure link with the reason.
 */
package com.torlarel.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LoadBalanceRoutes {

  public static final String CREDIT_CARD = "CREDIT_CARD";
  public static final String DEBIT_CARD = "DEBIT_CARD";
  /** Commission on a credit card top-up; debit cards pay none. */
  public static final BigDecimal CREDIT_CARD_COMMISSION_RATE = new BigDecimal("0.015");
  /** New (unsaved) cards a customer may try. */
  public static final int FOREIGN_CARD_TRIALS = 5;

  /** A card as its bank knows it. */
  public static final class BankCard {
    public final String pan;
    public final String expMonth;
    public final String expYear;
    public final String cvv;
    public final String cardType;

    BankCard(String pan, String expMonth, String expYear, String cvv, String cardType) {
      this.pan = pan;
      this.expMonth = expMonth;
      this.expYear = expYear;
      this.cvv = cvv;
      this.cardType = cardType;
    }

    String masked() {
      return pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4);
    }
  }

  /** A card a customer saved (CreditCard). */
  public static final class SavedCard {
    public final String cardToken = UUID.randomUUID().toString();
    public final BankCard card;
    public final String description;

    SavedCard(BankCard card, String description) {
      this.card = card;
      this.description = description;
    }
  }

  /** A top-up between its pre-secure step and its 3-D Secure answer. */
  private static final class Payment {
    WalletState.Customer customer;
    WalletState.Account account;
    BankCard card;
    String cvv;
    BigDecimal amount;
    boolean register;
    String description;
    String successLink;
    String failLink;
  }

  /** The cards banks have issued, by PAN. */
  public final Map<String, BankCard> bankCards = new ConcurrentHashMap<>();
  /** Saved cards by customer token. */
  public final Map<String, List<SavedCard>> savedCards = new ConcurrentHashMap<>();
  /** What a customer may still load this month by credit card / debit card. */
  public final Map<String, BigDecimal> creditCardLimits = new ConcurrentHashMap<>();
  public final Map<String, BigDecimal> debitCardLimits = new ConcurrentHashMap<>();
  /** New cards each customer has tried. */
  private final Map<String, Set<String>> triedCards = new ConcurrentHashMap<>();
  private final Map<String, Payment> payments = new ConcurrentHashMap<>();

  public static final BigDecimal CREDIT_CARD_MONTHLY_LIMIT = new BigDecimal("5000");
  public static final BigDecimal DEBIT_CARD_MONTHLY_LIMIT = new BigDecimal("10000");

  /** A card issued by a bank: a top-up with it passes when its CVV is given. */
  public BankCard issue(String pan, String expMonth, String expYear, String cvv, String cardType) {
    BankCard card = new BankCard(pan, expMonth, expYear, cvv, cardType);
    bankCards.put(pan, card);
    return card;
  }

  /** Saves [card] for [c] under [description] (the name the customer gave it). */
  public SavedCard save(WalletState.Customer c, BankCard card, String description) {
    SavedCard saved = new SavedCard(card, description);
    savedCards.computeIfAbsent(c.customerToken, k -> new ArrayList<>()).add(saved);
    return saved;
  }

  public List<SavedCard> savedCards(WalletState.Customer c) {
    return savedCards.computeIfAbsent(c.customerToken, k -> new ArrayList<>());
  }

  private BigDecimal typeLimit(WalletState.Customer c, String cardType) {
    return CREDIT_CARD.equals(cardType)
        ? creditCardLimits.computeIfAbsent(c.customerToken, k -> CREDIT_CARD_MONTHLY_LIMIT)
        : debitCardLimits.computeIfAbsent(c.customerToken, k -> DEBIT_CARD_MONTHLY_LIMIT);
  }

  private int remainingTrials(WalletState.Customer c) {
    return FOREIGN_CARD_TRIALS - triedCards.computeIfAbsent(c.customerToken, k -> new HashSet<>()).size();
  }

  void register(WalletStubServer server, WalletState state) {
    server.route("GET", "v3\\.0/users/([^/]+)/foreigncards/all", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      List<Object> list = new ArrayList<>();
      for (SavedCard saved : savedCards(c)) {
        Map<String, Object> limit = new LinkedHashMap<>();
        limit.put("limitName", "Aylık yükleme limiti");
        limit.put("limitType", "MONTHLY");
        limit.put("amount", typeLimit(c, saved.card.cardType));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("cardToken", saved.cardToken);
        json.put("cardNumber", saved.card.masked());
        json.put("expirationDate", saved.card.expMonth + "/" + saved.card.expYear);
        json.put("cardType", saved.card.cardType);
        json.put("cardHolder", saved.description);
        json.put("description", saved.description);
        json.put("registeredCard", true);
        json.put("getCardLimitListResponse", Map.of("getCardLimitResponseList", List.of(limit)));
        list.add(json);
      }
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("remainingForeignCardLimit", remainingTrials(c));
      response.put("list", list);
      response.put("creditCardLoadbalanceLimit", typeLimit(c, CREDIT_CARD));
      response.put("debitCardLoadbalanceLimit", typeLimit(c, DEBIT_CARD));
      return WalletStubServer.ok(response);
    });

    server.route("DELETE", "v3\\.0/users/([^/]+)/foreigncards/([^/]+)", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      boolean removed = savedCards(c).removeIf(saved -> saved.cardToken.equals(call.pathParams.get(1)));
      return removed ? WalletStubServer.done() : WalletStubServer.error(404, "4001", "Kart bulunamadı.");
    });

    server.route("POST", "v3\\.1/cards/presecure/loadbalance", call -> {
      WalletState.Customer c = state.customerOf(call);
      if (c == null || !c.customerToken.equals(call.field("customerToken"))) {
        return WalletStubServer.sessionExpired();
      }
      WalletState.Account account = null;
      for (WalletState.Account a : c.accounts) {
        for (WalletState.Card card : a.cards) if (card.cardToken.equals(call.field("cardToken"))) account = a;
      }
      if (account == null) return WalletStubServer.error(404, "4002", "Yükleme yapılacak hesap bulunamadı.");
      BigDecimal amount = call.field("defaultAmount") == null ? null : new BigDecimal(call.field("defaultAmount"));
      if (amount == null || amount.signum() <= 0) return WalletStubServer.validationError("defaultAmount", "Tutar girin.");

      Payment p = new Payment();
      String foreignCardToken = call.field("foreignCardToken");
      if (foreignCardToken != null) {
        for (SavedCard saved : savedCards(c)) if (saved.cardToken.equals(foreignCardToken)) p.card = saved.card;
        if (p.card == null) return WalletStubServer.error(404, "4001", "Kart bulunamadı.");
      } else {
        p.card = bankCards.get(call.field("pan"));
        if (p.card == null || !p.card.expMonth.equals(call.field("expirationMonth"))
            || !p.card.expYear.equals(call.field("expirationYear"))) {
          return WalletStubServer.error(400, "4003", "Kart bilgileri doğrulanamadı.");
        }
        Set<String> tried = triedCards.computeIfAbsent(c.customerToken, k -> new HashSet<>());
        if (!tried.contains(p.card.pan) && tried.size() >= FOREIGN_CARD_TRIALS) {
          return WalletStubServer.error(400, "4004", "Farklı kartla yükleme hakkınız kalmadı.");
        }
        tried.add(p.card.pan);
        p.register = Boolean.parseBoolean(call.field("cardRegister"));
        p.description = call.field("name");
      }
      BigDecimal limit = c.loadableLimit.min(c.monthlyLoadableLimit).min(typeLimit(c, p.card.cardType));
      if (amount.compareTo(limit) > 0) {
        return WalletStubServer.error(400, "4005", "Yükleme tutarı limitinizi aşıyor. Kullanılabilir limit: " + limit.toPlainString() + " TL");
      }
      p.customer = c;
      p.account = account;
      p.cvv = call.field("cv2");
      p.amount = amount;
      p.successLink = call.field("successLink");
      p.failLink = call.field("failLink");
      String token = UUID.randomUUID().toString();
      payments.put(token, p);

      BigDecimal commission = CREDIT_CARD.equals(p.card.cardType)
          ? amount.multiply(CREDIT_CARD_COMMISSION_RATE).setScale(2, RoundingMode.HALF_UP)
          : BigDecimal.ZERO.setScale(2);
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("token", token);
      response.put("foreignCardToken", foreignCardToken);
      response.put("cardType", p.card.cardType);
      response.put("comission", commission);
      response.put("totalAmount", amount.add(commission));
      return WalletStubServer.ok(response);
    });

    // The bank's 3-D Secure page: it sends a code by SMS and asks for it.
    server.route("GET", "v3\\.1/cards/secure/loadbalance/([^/]+)", call -> {
      WalletState.Customer c = state.customerOf(call);
      String token = call.pathParams.get(0);
      Payment p = payments.get(token);
      if (c == null || p == null || p.customer != c) {
        return WalletStubServer.error(404, "4006", "Ödeme bulunamadı.");
      }
      state.sendOtp(token);
      String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>3-D Secure</title></head><body>"
          + "<h3>3-D Secure Doğrulama</h3>"
          + "<p>Torlarel bakiye yükleme: " + p.amount.toPlainString() + " TL</p>"
          + "<p>Kart: **** " + p.card.pan.substring(p.card.pan.length() - 4) + "</p>"
          + "<form method=\"post\" action=\"" + server.baseUrl() + "v3.1/cards/secure/loadbalance/" + token + "/complete\">"
          + "<label>Telefonunuza gönderilen doğrulama kodu</label>"
          + "<input type=\"text\" name=\"code\" inputmode=\"numeric\" maxlength=\"6\"/>"
          + "<button type=\"submit\">Onayla</button></form></body></html>";
      return WalletStubServer.ok(Map.of("htmlResponse", html));
    });

    // The bank's answer to the 3-D Secure form (posted by the web view).
    server.route("POST", "v3\\.1/cards/secure/loadbalance/([^/]+)/complete", call -> {
      String token = call.pathParams.get(0);
      Payment p = payments.remove(token);
      if (p == null) return WalletStubServer.error(404, "4006", "Ödeme bulunamadı.");
      if (!state.checkOtp(token, call.field("code"))) return fail(p, "Doğrulama kodu hatalı.");
      if (!p.card.cvv.equals(p.cvv)) return fail(p, "Kartın güvenlik kodu (CVV) hatalı.");
      WalletState.Customer c = p.customer;
      p.account.accountBalance = p.account.accountBalance.add(p.amount);
      c.loadableLimit = c.loadableLimit.subtract(p.amount);
      c.monthlyLoadableLimit = c.monthlyLoadableLimit.subtract(p.amount);
      (CREDIT_CARD.equals(p.card.cardType) ? creditCardLimits : debitCardLimits)
          .put(c.customerToken, typeLimit(c, p.card.cardType).subtract(p.amount));
      TransactionsRoutes.book(p.account, "+", p.amount, "Kartla bakiye yükleme", "LOAD_BALANCE");
      if (p.register) {
        savedCards(c).removeIf(saved -> saved.card == p.card);
        save(c, p.card, p.description);
      }
      return WalletStubServer.redirect(p.successLink);
    });
  }

  private static WalletStubServer.Reply fail(Payment p, String message) {
    return WalletStubServer.redirect(p.failLink + "?message=" + URLEncoder.encode(message, StandardCharsets.UTF_8));
  }
}
