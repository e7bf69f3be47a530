/*
 * Part of the wallet backend stand-in (see WalletStubServer): an account's movements, newest
 * first, within a date range or the last few (POST v3.1/users/{userToken}/transactions/{account}),
 * and the receipt of one movement as a PDF (GET v3.0/cards/receipt/{referenceNo}), written here
 * at run time; each movement's picture is a plain one-colour PNG of its kind.
 */
package com.torlarel.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

public final class TransactionsRoutes {

  /** transactionDate as the app reads it (yyyy-MM-dd'T'HH:mm:ss.SSSXXX). */
  public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

  private static final AtomicLong REFERENCES = new AtomicLong(700_000_000L);

  /** The kind of movement in words (transactionType) by the merchantCategory that booked it. */
  private static final Map<String, String> TYPES = Map.of("TRANSFER", "Para transferi", "BILL", "Fatura ödemesi",
      "MULTINET", "Multinet ödemesi", "LOAD_BALANCE", "Bakiye yükleme");

  /** The colour of each kind's picture (0xRRGGBB), by merchantCategory. */
  private static final Map<String, Integer> ICON_COLORS = Map.of("TRANSFER", 0x2563EB, "BILL", 0xF59E0B,
      "MULTINET", 0x7C3AED, "LOAD_BALANCE", 0x16A34A);

  private TransactionsRoutes() {}

  /**
   * Books a movement of [amount] (positive) on [a] at [when]: "+" brings money in, "-" takes it
   * out (its amount is then negative, as the app shows it); its transactionType names the kind in
   * words, by [merchantCategory]. Newest first. The balance is the caller's to move.
   */
  public static WalletState.Transaction book(WalletState.Account a, String sign, BigDecimal amount,
      String description, String merchantCategory, OffsetDateTime when) {
    WalletState.Transaction t = new WalletState.Transaction();
    t.transactionDate = DATE.format(when);
    t.description = description;
    t.referenceNo = String.valueOf(REFERENCES.incrementAndGet());
    t.transactionType = TYPES.getOrDefault(merchantCategory, description);
    t.amount = "-".equals(sign) ? amount.negate() : amount;
    t.currency = a.currency;
    t.merchantCategory = merchantCategory;
    t.icon = "";
    int at = 0;
    while (at < a.transactions.size() && a.transactions.get(at).transactionDate.compareTo(t.transactionDate) > 0) at++;
    a.transactions.add(at, t);
    return t;
  }

  /** Books a movement dated now. */
  public static WalletState.Transaction book(WalletState.Account a, String sign, BigDecimal amount,
      String description, String merchantCategory) {
    return book(a, sign, amount, description, merchantCategory, OffsetDateTime.now(ZoneOffset.UTC));
  }

  static void register(WalletStubServer server, WalletState state) {
    server.route("POST", "v3\\.1/users/([^/]+)/transactions/([^/]+)", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      WalletState.Account a = c.account(call.pathParams.get(1));
      if (a == null) return WalletStubServer.error(404, "3001", "Hesap bulunamadı.");
      Date start;
      Date end;
      try {
        start = call.field("startDate") == null ? null : rangeFormat().parse(call.field("startDate"));
        end = call.field("endDate") == null ? null : rangeFormat().parse(call.field("endDate"));
      } catch (ParseException e) {
        return WalletStubServer.validationError("startDate", "Tarih biçimi hatalı.");
      }
      String limit = call.field("resultLimit");
      List<Object> list = new ArrayList<>();
      for (WalletState.Transaction t : a.transactions) {
        Date when = Date.from(OffsetDateTime.parse(t.transactionDate, DATE).toInstant());
        if (start != null && when.before(start)) continue;
        if (end != null && when.after(end)) continue;
        if (limit != null && list.size() >= Integer.parseInt(limit)) break;
        Map<String, Object> json = t.toJson();
        // The movement's picture, by the kind that booked it.
        json.put("icon", server.baseUrl() + "images/movements/" + t.merchantCategory + ".png");
        list.add(json);
      }
      return WalletStubServer.ok(Map.of("transactionList", list));
    });

    // The movements' pictures: a plain square in the colour of their kind, grey for any other.
    server.route("GET", "images/movements/([^/]+)\\.png", call ->
        WalletStubServer.file("image/png", LocationsRoutes.picture(48, 48, ICON_COLORS.getOrDefault(call.pathParams.get(0), 0x6B7280))));

    server.route("GET", "v3\\.0/cards/receipt/([^/]+)", call -> {
      WalletState.Customer c = state.customerOf(call);
      if (c == null) return WalletStubServer.sessionExpired();
      for (WalletState.Account a : c.accounts) {
        for (WalletState.Transaction t : a.transactions) {
          if (t.referenceNo.equals(call.pathParams.get(0))) {
            byte[] pdf = receipt(c, a, t);
            return WalletStubServer.ok(Map.of("encodedData", Base64.getEncoder().encodeToString(pdf)));
          }
        }
      }
      return WalletStubServer.error(404, "3002", "Dekont bulunamadı.");
    });
  }

  /** The app's range dates: "March 5, 2024 00:00:00 GMT". */
  private static SimpleDateFormat rangeFormat() {
    SimpleDateFormat format = new SimpleDateFormat("MMMM d, yyyy HH:mm:ss 'GMT'", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("GMT"));
    return format;
  }

  /** A one-page PDF (Helvetica, WinAnsi) with the movement's details. */
  static byte[] receipt(WalletState.Customer c, WalletState.Account a, WalletState.Transaction t) {
    Map<String, String> lines = new LinkedHashMap<>();
    lines.put("Müşteri", c.name + " " + c.surname);
    lines.put("Hesap", a.accountNumber + " (" + a.accountName + ")");
    lines.put("İşlem tarihi", t.transactionDate);
    lines.put("Açıklama", t.description);
    lines.put("Tutar", t.amount.setScale(2, RoundingMode.HALF_UP).toPlainString() + " " + t.currency);
    lines.put("Referans no", t.referenceNo);
    StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 780 Td (Torlarel Dekont) Tj /F1 11 Tf");
    for (Map.Entry<String, String> line : lines.entrySet()) {
      text.append(" 0 -24 Td (").append(pdfText(line.getKey() + ": " + line.getValue())).append(") Tj");
    }
    text.append(" ET\n");
    return DocumentRoutes.page(text.toString().getBytes(StandardCharsets.ISO_8859_1));
  }

  /** Escapes a PDF string; letters WinAnsi lacks (ğ, ş, ı, İ) lose their marks. */
  private static String pdfText(String s) {
    return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        .replace('ğ', 'g').replace('Ğ', 'G').replace('ş', 's').replace('Ş', 'S')
        .replace('ı', 'i').replace('İ', 'I');
  }
}
