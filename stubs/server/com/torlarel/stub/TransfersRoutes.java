/*
 * Part of the wallet backend stand-in (see WalletStubServer): money sent from a customer's card
 * to another wallet card, by barcode or phone number (v3.0/cards/{cardToken}/transfer...), which
 * contacts are wallet users (v3.0/users/{userToken}/gsm/list), and bank transfers (EFT/FAST) to
 * an IBAN with their commission, queue and cancellation (v3.0/moneytransfer/outgoing/...).
 */
package com.torlarel.stub;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class TransfersRoutes {

  /** Status labels the app matches (TransferStatus), and the one of a cancelled order. */
  public static final String SENT = "Gönderildi";
  public static final String QUEUED = "Talimat alındı";
  public static final String CANCELLED = "İptal edildi";

  public static final BigDecimal MIN_BANK_TRANSFER = new BigDecimal("10");
  public static final BigDecimal FAST_LIMIT = new BigDecimal("50000");
  /** EFT commission in working hours (also for a queued order) and FAST commission after hours. */
  public static final BigDecimal WORKING_HOURS_COMMISSION = new BigDecimal("4.50");
  public static final BigDecimal TIME_OFF_COMMISSION = new BigDecimal("6.75");

  /** Banks by the five-digit code in an IBAN: name, and whether it takes FAST after hours. */
  private static final Map<String, Object[]> BANKS = Map.of(
      "00010", new Object[] {"Anadolu Kalkınma Bankası", true},
      "00062", new Object[] {"Ege Ticaret Bankası", true},
      "00123", new Object[] {"Marmara Katılım Bankası", false});

  /** A bank transfer of a customer, sent or waiting as an order for the next working day. */
  public static final class BankTransfer {
    public long transferId;
    public String customerToken;
    public String accountNumber;
    public String cardToken;
    public String maskedCardNumber;
    public String bankName;
    public String receiverName;
    public String receiverIBAN;
    public String description;
    public String paymentType;
    public BigDecimal amount;
    public BigDecimal commissionAmount;
    public BigDecimal totalAmount;
    public long creationTime = System.currentTimeMillis();
    public String orderDate;
    public String sentDate;
    public String eftType;
    public String statusDescription;

    Map<String, Object> toJson(boolean detail) {
      Map<String, Object> json = new LinkedHashMap<>();
      json.put("transferId", transferId);
      json.put("bankName", bankName);
      json.put("receiverName", receiverName);
      json.put("statusCode", SENT.equals(statusDescription) ? "SUCCESS" : QUEUED.equals(statusDescription) ? "ORDER" : "CANCELLED");
      json.put("statusDescription", !detail ? statusDescription
          : QUEUED.equals(statusDescription) ? "Transferiniz " + sentDate + " tarihinde gönderilecek."
          : CANCELLED.equals(statusDescription) ? "Bu transfer talimatı iptal edildi." : statusDescription);
      json.put("creationTime", creationTime);
      if (!detail) return json;
      json.put("accountNumber", accountNumber);
      json.put("cardToken", cardToken);
      json.put("maskedCardNumber", maskedCardNumber);
      json.put("receiverIBAN", receiverIBAN);
      json.put("description", description);
      json.put("amount", amount);
      json.put("totalAmount", totalAmount);
      json.put("commissionAmount", commissionAmount);
      json.put("sentDate", sentDate);
      json.put("orderDate", orderDate);
      json.put("eftType", eftType);
      json.put("paymentType", paymentType);
      json.put("success", SENT.equals(statusDescription));
      json.put("completed", SENT.equals(statusDescription));
      json.put("order", QUEUED.equals(statusDescription));
      json.put("failed", false);
      return json;
    }
  }

  /** A prepared step, waiting for its approval under its transfer token. */
  private static final class Pending {
    String customerToken;
    WalletState.Account source;
    WalletState.Account target;
    BigDecimal amount;
    BigDecimal total;
    String description;
    BankTransfer bank;
    boolean queued;
  }

  /** The backend's clock: within EFT working hours or not. */
  public volatile boolean workingHours = true;

  /** Every bank transfer, oldest first. */
  public final List<BankTransfer> bankTransfers = new CopyOnWriteArrayList<>();

  private final Map<String, Pending> pending = new ConcurrentHashMap<>();
  private final AtomicLong ids = new AtomicLong(7000);
  private WalletState state;

  void register(WalletStubServer server, WalletState state) {
    this.state = state;

    server.route("POST", "v3\\.0/cards/([^/]+)/transfer", call -> {
      WalletState.Customer c = state.customerOf(call);
      WalletState.Card target = cardByBarcode(call.field("targetBarcodeNumber"));
      if (target == null) return WalletStubServer.error(404, "3101", "Alıcı kart bulunamadı.");
      return preTransfer(call, c, accountOf(target));
    });

    server.route("POST", "v3\\.0/cards/([^/]+)/transfer/gsm", call -> {
      WalletState.Customer c = state.customerOf(call);
      WalletState.Customer receiver = byGsm(call.field("targetGsmNumber"));
      WalletState.Account target = null;
      if (receiver != null) {
        for (WalletState.Account a : receiver.accounts) {
          if ("TRY".equals(a.currency) && activeCard(a) != null && (target == null || a.isFavorite)) target = a;
        }
      }
      if (target == null) return WalletStubServer.error(404, "3102", "Bu numaraya kayıtlı bir kullanıcı bulunamadı.");
      return preTransfer(call, c, target);
    });

    server.route("PUT", "v3\\.0/cards/([^/]+)/transfer", call -> {
      WalletState.Customer c = state.customerOf(call);
      Pending p = pending.get(String.valueOf(call.field("transferToken")));
      if (c == null || p == null || p.bank != null || !c.customerToken.equals(p.customerToken)
          || !call.pathParams.get(0).equals(activeCard(p.source).cardToken)) {
        return WalletStubServer.error(400, "3103", "İşlem süresi doldu, lütfen tekrar deneyin.");
      }
      if (p.total.compareTo(p.source.accountBalance) > 0) return insufficientBalance();
      pending.remove(call.field("transferToken"));
      WalletState.Customer receiver = ownerOf(p.target);
      state.post(p.source, "Para transferi", describe("Para transferi", receiver, p.description), p.total.negate());
      state.post(p.target, "Para transferi", describe("Gelen transfer", c, p.description), p.amount);
      return WalletStubServer.ok(Map.of("refNo", String.valueOf(ids.incrementAndGet())));
    });

    server.route("POST", "v3\\.0/users/([^/]+)/gsm/list", call -> {
      if (state.owner(call) == null) return WalletStubServer.sessionExpired();
      List<Object> list = new ArrayList<>();
      for (JsonElement e : call.body.getAsJsonObject().getAsJsonArray("gsmNumbers")) {
        String phone = e.getAsJsonObject().get("phoneNumber").getAsString();
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("phoneNumber", phone);
        contact.put("name", e.getAsJsonObject().get("name").getAsString());
        contact.put("torlarelUser", byGsm(phone) != null);
        list.add(contact);
      }
      return WalletStubServer.ok(Map.of("userGsmNumberList", list));
    });

    server.route("POST", "v3\\.0/moneytransfer/outgoing/iban/([^/]+)", call -> {
      if (state.customerOf(call) == null) return WalletStubServer.sessionExpired();
      String iban = call.pathParams.get(0);
      Object[] bank = bankOf(iban);
      if (bank == null) return WalletStubServer.error(400, "3201", "Geçerli bir IBAN giriniz.");
      boolean fast = (Boolean) bank[1];
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("isEligible", fast);
      response.put("isWorkingHour", workingHours);
      response.put("bankName", bank[0]);
      response.put("description", fast
          ? "Mesai saatleri dışında FAST ile hemen gönderebilir ya da ilk iş gününe talimat verebilirsiniz."
          : "Bu bankaya mesai saatleri dışında gönderilen transferler ilk iş günü gerçekleşir.");
      response.put("transferAmountLimit", FAST_LIMIT);
      response.put("nextWorkingDate", nextWorkingDate());
      response.put("eftCommissionMap", Map.of("WORKING_HOURS", WORKING_HOURS_COMMISSION, "TIME_OFF", TIME_OFF_COMMISSION));
      return WalletStubServer.ok(response);
    });

    server.route("POST", "v3\\.0/moneytransfer/outgoing/pretransfer", call -> {
      WalletState.Customer c = state.customerOf(call);
      if (c == null || !c.customerToken.equals(call.field("userToken"))) return WalletStubServer.sessionExpired();
      WalletState.Account source = ownAccountOfCard(c, call.field("cardToken"));
      if (source == null) return WalletStubServer.error(404, "3104", "Kart bulunamadı.");
      String iban = call.field("receiverIBAN");
      Object[] bank = bankOf(iban);
      if (bank == null) return WalletStubServer.error(400, "3201", "Geçerli bir IBAN giriniz.");
      BigDecimal amount = decimal(call, "amount");
      if (amount.compareTo(MIN_BANK_TRANSFER) < 0) {
        return WalletStubServer.error(400, "3202", "En az " + MIN_BANK_TRANSFER + " TL gönderebilirsiniz.");
      }
      boolean queued = "true".equals(call.field("isQueueSelected"));
      if (!workingHours && !queued && !(Boolean) bank[1]) {
        return WalletStubServer.error(400, "3203", "Bu bankaya transferiniz ilk iş günü gerçekleşebilir.");
      }
      if (!workingHours && !queued && amount.compareTo(FAST_LIMIT) > 0) {
        return WalletStubServer.error(400, "3204", "FAST ile en fazla " + FAST_LIMIT + " TL gönderebilirsiniz.");
      }
      BigDecimal commission = workingHours || queued ? WORKING_HOURS_COMMISSION : TIME_OFF_COMMISSION;
      BigDecimal total = amount.add(commission);
      if (decimal(call, "commissionAmount").compareTo(commission) != 0 || decimal(call, "totalAmount").compareTo(total) != 0) {
        return WalletStubServer.error(400, "3205", "Komisyon tutarı güncellendi, lütfen tekrar deneyin.");
      }
      if (!queued && total.compareTo(source.accountBalance) > 0) return insufficientBalance();
      BankTransfer t = new BankTransfer();
      t.customerToken = c.customerToken;
      t.accountNumber = source.accountNumber;
      t.cardToken = activeCard(source).cardToken;
      t.maskedCardNumber = activeCard(source).cardNumber;
      t.bankName = (String) bank[0];
      t.receiverName = call.field("receiverName");
      t.receiverIBAN = iban;
      t.description = call.field("description");
      t.paymentType = call.field("paymentType");
      t.amount = amount;
      t.commissionAmount = commission;
      t.totalAmount = total;
      t.eftType = workingHours || queued ? "EFT" : "FAST";
      Pending p = new Pending();
      p.customerToken = c.customerToken;
      p.source = source;
      p.bank = t;
      p.queued = queued;
      String token = UUID.randomUUID().toString();
      pending.put(token, p);
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("transferToken", token);
      response.put("expirationTime", System.currentTimeMillis() + 180_000);
      response.put("maskedCardNumber", t.maskedCardNumber);
      response.put("transactionDate", queued ? nextWorkingDate() : null);
      response.put("cardToken", t.cardToken);
      response.put("userToken", c.customerToken);
      response.put("bankName", t.bankName);
      response.put("receiverIBAN", iban);
      response.put("receiverName", t.receiverName);
      response.put("description", t.description);
      response.put("paymentType", t.paymentType);
      response.put("amount", amount);
      response.put("commissionAmount", commission);
      response.put("totalAmount", total);
      response.put("isQueueSelected", queued);
      return WalletStubServer.ok(response);
    });

    server.route("POST", "v3\\.0/moneytransfer/outgoing/transfer", call -> {
      WalletState.Customer c = state.customerOf(call);
      Pending p = pending.get(String.valueOf(call.field("transferToken")));
      if (c == null || p == null || p.bank == null || !c.customerToken.equals(p.customerToken)) {
        return WalletStubServer.error(400, "3103", "İşlem süresi doldu, lütfen tekrar deneyin.");
      }
      if (!p.queued && p.bank.totalAmount.compareTo(p.source.accountBalance) > 0) return insufficientBalance();
      pending.remove(call.field("transferToken"));
      addBankTransfer(p.bank, p.queued);
      return WalletStubServer.done();
    });

    server.route("GET", "v3\\.0/moneytransfer/outgoing/([^/]+)/transfers", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      List<Object> list = new ArrayList<>();
      for (BankTransfer t : bankTransfers) if (t.customerToken.equals(c.customerToken)) list.add(0, t.toJson(false));
      return WalletStubServer.ok(Map.of("lastTransferList", list));
    });

    server.route("GET", "v3\\.0/moneytransfer/outgoing/transfer/(\\d+)", call -> {
      BankTransfer t = transferOf(state.customerOf(call), call.pathParams.get(0));
      if (t == null) return WalletStubServer.error(404, "3206", "Transfer bulunamadı.");
      return WalletStubServer.ok(t.toJson(true));
    });

    server.route("POST", "v3\\.0/moneytransfer/outgoing/orders/cancel/(\\d+)", call -> {
      BankTransfer t = transferOf(state.customerOf(call), call.pathParams.get(0));
      if (t == null) return WalletStubServer.error(404, "3206", "Transfer bulunamadı.");
      if (!QUEUED.equals(t.statusDescription)) {
        return WalletStubServer.error(400, "3207", "Gönderilmiş bir transfer iptal edilemez.");
      }
      t.statusDescription = CANCELLED;
      return WalletStubServer.done();
    });
  }

  /**
   * Records [t]: sent now, taking its total from its account, or [queued] as an order for the
   * next working day, which takes nothing yet.
   */
  public BankTransfer addBankTransfer(BankTransfer t, boolean queued) {
    t.transferId = ids.incrementAndGet();
    String now = OffsetDateTime.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"));
    if (queued) {
      t.statusDescription = QUEUED;
      t.orderDate = now;
      t.sentDate = nextWorkingDate();
    } else {
      t.statusDescription = SENT;
      t.sentDate = now;
      for (WalletState.Customer c : state.customers.values()) {
        WalletState.Account a = c.account(t.accountNumber);
        if (a != null) state.post(a, "Banka transferi", t.receiverName + " - " + t.bankName, t.totalAmount.negate());
      }
    }
    bankTransfers.add(t);
    return t;
  }

  // Shared rules ----------------------------------------------------------------------------

  private WalletStubServer.Reply preTransfer(WalletStubServer.Call call, WalletState.Customer c, WalletState.Account target) {
    if (c == null) return WalletStubServer.sessionExpired();
    WalletState.Account source = ownAccountOfCard(c, call.pathParams.get(0));
    if (source == null) return WalletStubServer.error(404, "3104", "Kart bulunamadı.");
    if (source == target) return WalletStubServer.error(400, "3105", "Gönderen ve alıcı hesap aynı olamaz.");
    if (!source.currency.equals(target.currency)) {
      return WalletStubServer.error(400, "3106", "Yalnızca aynı para birimindeki hesaplara transfer yapılabilir.");
    }
    BigDecimal amount = decimal(call, "amount");
    if (amount.signum() <= 0) return WalletStubServer.validationError("amount", "Tutar sıfırdan büyük olmalı.");
    if (amount.compareTo(source.accountBalance) > 0) return insufficientBalance();
    Pending p = new Pending();
    p.customerToken = c.customerToken;
    p.source = source;
    p.target = target;
    p.amount = amount;
    p.total = amount;
    p.description = call.field("desc");
    String token = UUID.randomUUID().toString();
    pending.put(token, p);
    WalletState.Customer receiver = ownerOf(target);
    Map<String, Object> response = new LinkedHashMap<>();
    response.put("transferToken", token);
    response.put("receiverName", mask(receiver.name) + " " + mask(receiver.surname));
    response.put("receiverSurname", mask(receiver.surname));
    response.put("amount", amount);
    response.put("totalAmount", p.total);
    response.put("cardTokenSource", activeCard(source).cardToken);
    response.put("sourceCardNumber", activeCard(source).cardNumber);
    response.put("targetCardNumber", activeCard(target).cardNumber);
    response.put("targetBarcodeNumber", activeCard(target).barcodeNumber);
    response.put("feeResource", call.field("feeResource"));
    response.put("description", p.description);
    return WalletStubServer.ok(response);
  }

  static WalletStubServer.Reply insufficientBalance() {
    return WalletStubServer.error(400, "3100", "Hesabınızda yeterli bakiye bulunmamaktadır.");
  }

  static BigDecimal decimal(WalletStubServer.Call call, String field) {
    JsonElement value = call.body == null ? null : call.body.getAsJsonObject().get(field);
    return value == null || value.isJsonNull() ? BigDecimal.ZERO : value.getAsBigDecimal();
  }

  static WalletState.Card activeCard(WalletState.Account a) {
    for (WalletState.Card card : a.cards) if ("A".equals(card.cardStatus)) return card;
    return null;
  }

  /** [c]'s open account whose active card has [cardToken]; null when none. */
  static WalletState.Account ownAccountOfCard(WalletState.Customer c, String cardToken) {
    if (c == null) return null;
    for (WalletState.Account a : c.accounts) {
      WalletState.Card card = activeCard(a);
      if ("A".equals(a.accountStatus) && card != null && card.cardToken.equals(cardToken)) return a;
    }
    return null;
  }

  private WalletState.Card cardByBarcode(String barcode) {
    for (WalletState.Customer c : state.customers.values()) {
      for (WalletState.Account a : c.accounts) {
        for (WalletState.Card card : a.cards) {
          if (card.barcodeNumber.equals(barcode) && "A".equals(card.cardStatus) && "A".equals(a.accountStatus)) return card;
        }
      }
    }
    return null;
  }

  private WalletState.Account accountOf(WalletState.Card card) {
    for (WalletState.Customer c : state.customers.values()) {
      for (WalletState.Account a : c.accounts) if (a.cards.contains(card)) return a;
    }
    return null;
  }

  private WalletState.Customer ownerOf(WalletState.Account account) {
    for (WalletState.Customer c : state.customers.values()) if (c.accounts.contains(account)) return c;
    return null;
  }

  private WalletState.Customer byGsm(String gsm) {
    for (WalletState.Customer c : state.customers.values()) if (c.gsmNumber.equals(gsm)) return c;
    return null;
  }

  private BankTransfer transferOf(WalletState.Customer c, String id) {
    for (BankTransfer t : bankTransfers) {
      if (c != null && t.customerToken.equals(c.customerToken) && String.valueOf(t.transferId).equals(id)) return t;
    }
    return null;
  }

  /** The bank of a Turkish IBAN whose check digits hold (ISO 13616); null otherwise. */
  private static Object[] bankOf(String iban) {
    if (iban == null || !iban.matches("TR\\d{24}")) return null;
    String rearranged = iban.substring(4) + "2927" + iban.substring(2, 4);
    if (new BigInteger(rearranged).mod(BigInteger.valueOf(97)).intValue() != 1) return null;
    return BANKS.get(iban.substring(4, 9));
  }

  private String nextWorkingDate() {
    LocalDate day = LocalDate.now();
    if (!workingHours) day = day.plusDays(1);
    while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) day = day.plusDays(1);
    return day.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
  }

  private static String describe(String what, WalletState.Customer other, String description) {
    String text = what + " - " + other.name + " " + other.surname;
    return description == null || description.isBlank() ? text : text + " - " + description;
  }

  /** "Mehmet" -> "MeXXXX", as the backend hides a receiver's name. */
  private static String mask(String name) {
    if (name == null || name.length() <= 2) return name;
    return name.substring(0, 2) + "X".repeat(name.length() - 2);
  }
}
