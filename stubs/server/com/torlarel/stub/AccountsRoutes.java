/*
 * Part of the wallet backend stand-in (see WalletStubServer): the signed-in customer's accounts
 * with their cards (v3.1/users/{userToken}/cardaccount), opening, renaming, making primary and closing accounts, and buying and selling USD/EUR at a quoted rate.
 */
package com.torlarel.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class AccountsRoutes {

  /** Accounts a customer may hold, all currencies together, and TRY accounts among them. */
  static final int ACCOUNT_QUOTA = 7;
  static final int TRY_ACCOUNT_QUOTA = 5;
  /** The tax on buying foreign currency, on the TRY paid. */
  static final BigDecimal EXCHANGE_TAX_RATE = new BigDecimal("0.002");
  static final String CLOSE_ACCOUNT = "close-account";
  static final String EXCHANGE = "exchange";

  /** A rate quoted to the app: its id, currency, rates and when it runs out. */
  private static final class Quote {
    String currency;
    BigDecimal buyRate;
    BigDecimal sellRate;
    long expiresAt;
  }

  /** An exchange the backend verified and waits to carry out with its verify token. */
  private static final class PendingExchange {
    String type;
    String quoteId;
    WalletState.Account source;
    WalletState.Account target;
    BigDecimal sourceAmount;
    BigDecimal targetAmount;
    BigDecimal tax;
  }

  private AccountsRoutes() {}

  static void register(WalletStubServer server, WalletState state) {
    Map<String, Quote> quotes = new ConcurrentHashMap<>();
    Map<String, PendingExchange> pending = new ConcurrentHashMap<>();
    Map<String, String> closing = new ConcurrentHashMap<>();

    server.route("GET", "v3\\.1/users/([^/]+)/cardaccount", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      List<Object> accounts = new ArrayList<>();
      for (WalletState.Account a : c.accounts) accounts.add(a.toJson());
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("loadableLimit", c.loadableLimit);
      response.put("monthlyLoadableLimit", c.monthlyLoadableLimit);
      response.put("exchangeDailySellCount", 0);
      response.put("exchangeDailyBuyCount", 0);
      response.put("exchangeMonthlySellCount", 0);
      response.put("exchangeMonthlyBuyCount", 0);
      response.put("accountListResponse", accounts);
      return WalletStubServer.ok(response);
    });

    // Opening accounts.
    server.route("POST", "v3\\.0/users/([^/]+)/account/create", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      String name = call.field("accountName");
      if (name == null || name.isBlank()) return WalletStubServer.validationError("accountName", "Hesap adı boş olamaz.");
      if (c.accounts.size() >= ACCOUNT_QUOTA || count(c, "TRY") >= TRY_ACCOUNT_QUOTA) {
        return WalletStubServer.error(400, "1050", "Açabileceğiniz hesap sayısına ulaştınız.");
      }
      return opened(state, state.openAccount(c, "TRY", name.trim(), BigDecimal.ZERO.setScale(2)));
    });

    server.route("POST", "v3\\.0/users/([^/]+)/cards/exchange", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      String currency = call.field("currency");
      if (!state.exchangeRates.containsKey(String.valueOf(currency))) {
        return WalletStubServer.validationError("currency", "Geçersiz döviz cinsi.");
      }
      if (!"APPROVED".equals(c.kycStatus)) {
        return WalletStubServer.error(403, "1051", "Döviz hesabı açmak için kimliğinizi doğrulamanız gerekiyor.");
      }
      if (count(c, currency) > 0) {
        return WalletStubServer.error(400, "1052", "Bu döviz cinsinde bir hesabınız zaten var.");
      }
      if (c.accounts.size() >= ACCOUNT_QUOTA) {
        return WalletStubServer.error(400, "1050", "Açabileceğiniz hesap sayısına ulaştınız.");
      }
      String name = currency.equals("USD") ? "Dolar Hesabım" : "Euro Hesabım";
      return opened(state, state.openAccount(c, currency, name, BigDecimal.ZERO.setScale(2)));
    });

    server.route("PUT", "v3\\.0/users/([^/]+)/account/rename", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      WalletState.Account a = c.account(String.valueOf(call.field("accountNumber")));
      if (a == null) return noAccount();
      String name = call.field("accountName");
      if (name == null || name.isBlank()) return WalletStubServer.validationError("accountName", "Hesap adı boş olamaz.");
      a.accountName = name.trim();
      return WalletStubServer.done();
    });

    // The primary (favourite) account: one TRY account at a time.
    server.route("POST", "v3\\.0/users/([^/]+)/account/([^/]+)/favorite", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      WalletState.Account a = c.account(call.pathParams.get(1));
      if (a == null) return noAccount();
      if (!"TRY".equals(a.currency)) {
        return WalletStubServer.error(400, "1053", "Yalnızca TL hesapları ana hesap yapılabilir.");
      }
      for (WalletState.Account other : c.accounts) other.isFavorite = other == a;
      return WalletStubServer.done();
    });

    // Closing: step 1 checks the account can go and hands out a token; step 2 closes it.
    server.route("POST", "v3\\.0/users/([^/]+)/account/([^/]+)/close", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      WalletState.Account a = c.account(call.pathParams.get(1));
      if (a == null) return noAccount();
      if (a.accountBalance.signum() != 0) {
        return WalletStubServer.error(400, "1054", "Bakiyesi olan bir hesap kapatılamaz.");
      }
      String token = state.confirmation(CLOSE_ACCOUNT, c);
      closing.put(token, a.accountNumber);
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("confirmationToken", token);
      response.put("limit", null);
      return WalletStubServer.ok(response);
    });

    server.route("PUT", "v3\\.0/users/([^/]+)/account/([^/]+)/close", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      String token = call.field("confirmationToken");
      WalletState.Account a = c.account(call.pathParams.get(1));
      if (a == null || !a.accountNumber.equals(closing.get(String.valueOf(token)))
          || state.peekConfirmation(CLOSE_ACCOUNT, token) != c) {
        return WalletStubServer.error(401, "2002", "İşlem süresi doldu, lütfen tekrar deneyin.");
      }
      if (a.accountBalance.signum() != 0) {
        return WalletStubServer.error(400, "1054", "Bakiyesi olan bir hesap kapatılamaz.");
      }
      List<WalletState.Account> otherTry = new ArrayList<>();
      for (WalletState.Account o : c.accounts) if (o != a && "TRY".equals(o.currency)) otherTry.add(o);
      if (Boolean.TRUE.equals(a.isFavorite) && "TRY".equals(a.currency)) {
        // The primary account goes only once another TRY account can take its place: the only
        // one left takes it; among several, the customer picks one first.
        if (otherTry.isEmpty()) {
          return WalletStubServer.error(400, "1055", "Tek TL hesabınız kapatılamaz.");
        }
        if (otherTry.size() > 1) {
          return WalletStubServer.error(400, "1056", "Önce yeni ana hesabınızı seçin.");
        }
        otherTry.get(0).isFavorite = true;
      }
      state.useConfirmation(CLOSE_ACCOUNT, token);
      closing.remove(token);
      c.accounts.remove(a);
      return WalletStubServer.done();
    });

    // Exchange: a quote, then verification of the amounts against it, then buying or selling.
    server.route("POST", "v3\\.0/cards/exchange/rate", call -> {
      if (state.customerOf(call) == null) return WalletStubServer.sessionExpired();
      String currency = call.field("currency");
      WalletState.ExchangeRate rate = state.exchangeRates.get(String.valueOf(currency));
      if (rate == null || !"TRY".equals(call.field("baseCurrency"))) {
        return WalletStubServer.validationError("currency", "Geçersiz döviz cinsi.");
      }
      Quote q = new Quote();
      q.currency = currency;
      q.buyRate = rate.buyRate;
      q.sellRate = rate.sellRate;
      q.expiresAt = System.currentTimeMillis() + state.quoteValidityMillis;
      String id = UUID.randomUUID().toString();
      quotes.put(id, q);
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("torlarelSellRate", q.sellRate);
      response.put("torlarelBuyRate", q.buyRate);
      response.put("currency", currency);
      response.put("exchangeRateUUID", id);
      response.put("exchangeExpireTime", q.expiresAt);
      return WalletStubServer.ok(response);
    });

    server.route("POST", "v3\\.0/cards/exchange/verify", call -> {
      WalletState.Customer c = state.customerOf(call);
      if (c == null) return WalletStubServer.sessionExpired();
      Quote q = quotes.get(String.valueOf(call.field("exchangeRateUUID")));
      if (q == null || q.expiresAt < System.currentTimeMillis()) return rateExpired();
      boolean buy = "BUY".equals(call.field("exchangeType"));
      PendingExchange p = new PendingExchange();
      p.type = buy ? "BUY" : "SELL";
      p.quoteId = call.field("exchangeRateUUID");
      p.source = byBarcode(c, call.field("sourceBarcodeNumber"));
      p.target = byBarcode(c, call.field("targetBarcodeNumber"));
      WalletState.Account foreign = buy ? p.target : p.source;
      WalletState.Account lira = buy ? p.source : p.target;
      if (foreign == null || lira == null || !"TRY".equals(lira.currency) || !q.currency.equals(foreign.currency)
          || !lira.currency.equals(buy ? call.field("sourceCurrency") : call.field("targetCurrency"))
          || !foreign.currency.equals(buy ? call.field("targetCurrency") : call.field("sourceCurrency"))) {
        return noAccount();
      }
      // The foreign amount is what is traded; the TRY side follows from the quoted rate (the
      // backend sells at its sell rate and buys at its buy rate).
      BigDecimal amount = money(buy ? call.field("targetAmount") : call.field("sourceAmount"));
      if (amount.signum() <= 0) return WalletStubServer.validationError("amount", "Tutar sıfırdan büyük olmalı.");
      BigDecimal lire = amount.multiply(buy ? q.sellRate : q.buyRate).setScale(2, RoundingMode.HALF_UP);
      p.sourceAmount = buy ? lire : amount;
      p.targetAmount = buy ? amount : lire;
      p.tax = buy ? lire.multiply(EXCHANGE_TAX_RATE).setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO.setScale(2);
      BigDecimal total = p.sourceAmount.add(p.tax);
      if (p.source.accountBalance.compareTo(total) < 0) return insufficient();
      String token = state.confirmation(EXCHANGE, c);
      pending.put(token, p);
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("calculatedSourceAmount", p.sourceAmount);
      response.put("sourceCurrency", p.source.currency);
      response.put("calculatedTargetAmount", p.targetAmount);
      response.put("targetCurrency", p.target.currency);
      response.put("exchangeVerifyToken", token);
      response.put("totalSourceAmount", total);
      response.put("exchangeTax", p.tax);
      return WalletStubServer.ok(response);
    });

    WalletStubServer.Handler exchange = call -> {
      WalletState.Customer c = state.customerOf(call);
      if (c == null) return WalletStubServer.sessionExpired();
      String token = call.field("exchangeVerifyToken");
      PendingExchange p = pending.get(String.valueOf(token));
      String type = call.path.endsWith("buy") ? "BUY" : "SELL";
      if (p == null || !p.type.equals(type) || state.peekConfirmation(EXCHANGE, token) != c) {
        return WalletStubServer.error(401, "2002", "İşlem süresi doldu, lütfen tekrar deneyin.");
      }
      Quote q = quotes.get(p.quoteId);
      if (q == null || q.expiresAt < System.currentTimeMillis()) return rateExpired();
      BigDecimal total = p.sourceAmount.add(p.tax);
      if (p.source.accountBalance.compareTo(total) < 0) return insufficient();
      state.useConfirmation(EXCHANGE, token);
      pending.remove(token);
      String what = p.type.equals("BUY") ? "Döviz alış" : "Döviz satış";
      String source = state.post(p.source, "Döviz alım satım", what, p.sourceAmount.negate()).referenceNo;
      String target = state.post(p.target, "Döviz alım satım", what, p.targetAmount).referenceNo;
      String tax = p.tax.signum() > 0 ? state.post(p.source, "Kambiyo vergisi", "Kambiyo vergisi", p.tax.negate()).referenceNo : null;
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("sourceAmount", p.sourceAmount);
      response.put("sourceCurrency", p.source.currency);
      response.put("targetAmount", p.targetAmount);
      response.put("targetCurrency", p.target.currency);
      if (p.type.equals("BUY")) {
        response.put("exchangeTax", p.tax);
        response.put("totalSourceAmount", total);
        response.put("collectMoneyForExchangeTaxLogId", tax);
      }
      response.put("collectMoneyLogId", source);
      response.put("loadBalanceReferenceNumber", target);
      response.put("exchangeTransactionReferenceNumber", source);
      return WalletStubServer.ok(response);
    };
    server.route("POST", "v3\\.0/cards/exchange/buy", exchange);
    server.route("POST", "v3\\.0/cards/exchange/sell", exchange);
  }

  private static WalletStubServer.Reply opened(WalletState state, WalletState.Account a) {
    // A new account comes with a card number of its own, waiting for a physical card (code 999).
    WalletState.Card card = state.issueCard(a, "PREPAIDCARD");
    card.productCode = "999";
    Map<String, Object> response = new LinkedHashMap<>();
    response.put("accountNumber", a.accountNumber);
    response.put("cardToken", card.cardToken);
    return WalletStubServer.ok(response);
  }

  private static int count(WalletState.Customer c, String currency) {
    int n = 0;
    for (WalletState.Account a : c.accounts) if (currency.equals(a.currency)) n++;
    return n;
  }

  private static WalletState.Account byBarcode(WalletState.Customer c, String barcode) {
    for (WalletState.Account a : c.accounts) {
      for (WalletState.Card card : a.cards) {
        if ("A".equals(card.cardStatus) && card.barcodeNumber.equals(barcode)) return a;
      }
    }
    return null;
  }

  private static BigDecimal money(String value) {
    try {
      return value == null ? BigDecimal.ZERO : new BigDecimal(value);
    } catch (NumberFormatException e) {
      return BigDecimal.ZERO;
    }
  }

  private static WalletStubServer.Reply noAccount() {
    return WalletStubServer.error(404, "1057", "Hesap bulunamadı.");
  }

  private static WalletStubServer.Reply rateExpired() {
    return WalletStubServer.error(400, "1065", "Kur bilgisinin süresi doldu, güncel kur alındı.");
  }

  private static WalletStubServer.Reply insufficient() {
    return WalletStubServer.error(400, "1058", "Hesabınızda yeterli bakiye yok.");
  }
}
