/*
 * Part of the wallet backend stand-in (see WalletStubServer): Multinet merchants. A merchant's
 * till shows a QR code for an amount; the app reads it, asks what it is for
 * (v3.0/cards/multinet/getprovisioninformation) and confirms it with one of the customer's cards
 * (v3.0/cards/multinet/confirm/provision), which debits that card's account once. The merchants
 * near a place, of the asked merchant types (v3.0/cards/multinet/merchants).
 */
package com.torlarel.stub;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MultinetRoutes {

  public static final double RADIUS_KM = 10;

  /** A Multinet merchant (MultinetMerchant); its first type id decides its kind. */
  public static final class Merchant {
    public final long id;
    public final String name;
    public final String title;
    public final List<Integer> typeIds;
    public final double latitude;
    public final double longitude;
    public final String address;

    public Merchant(long id, String name, String title, List<Integer> typeIds, double latitude, double longitude, String address) {
      this.id = id;
      this.name = name;
      this.title = title;
      this.typeIds = typeIds;
      this.latitude = latitude;
      this.longitude = longitude;
      this.address = address;
    }
  }

  /** A QR code a merchant shows for one payment. */
  public static final class Qr {
    public final String token = UUID.randomUUID().toString();
    public final Merchant merchant;
    public final BigDecimal amount;
    public final OffsetDateTime expires = OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(5);
    public volatile String referenceNo;

    Qr(Merchant merchant, BigDecimal amount) {
      this.merchant = merchant;
      this.amount = amount;
    }
  }

  /** Market ids 2, 6, 20; cafe/restaurant ids 3, 8, 21, 22; others anything else. */
  public final List<Merchant> merchants = new CopyOnWriteArrayList<>(List.of(
      new Merchant(501, "Moda Kahvecisi", "Moda Kahvecisi Ltd.", List.of(3), 40.9850, 29.0270, "Moda Cd. 20, Kadıköy"),
      new Merchant(502, "Bahariye Lokantası", "Bahariye Yemek A.Ş.", List.of(21), 40.9890, 29.0320, "Bahariye Cd. 31, Kadıköy"),
      new Merchant(503, "Yeldeğirmeni Market", "Yeldeğirmeni Gıda Ltd.", List.of(2), 40.9940, 29.0250, "İskele Sk. 5, Kadıköy"),
      new Merchant(504, "Kadıköy Kırtasiye", "Kadıköy Kırtasiye Ltd.", List.of(9), 40.9910, 29.0290, "Mühürdar Cd. 8, Kadıköy"),
      new Merchant(505, "Kızılay Pastanesi", "Kızılay Gıda A.Ş.", List.of(8), 39.9210, 32.8540, "Ziya Gökalp Cd. 4, Çankaya")));

  public final Map<String, Qr> qrs = new ConcurrentHashMap<>();

  /** The QR code [merchant]'s till shows for a payment of [amount]; its text is the token. */
  public Qr qr(Merchant merchant, BigDecimal amount) {
    Qr qr = new Qr(merchant, amount);
    qrs.put(qr.token, qr);
    return qr;
  }

  void register(WalletStubServer server, WalletState state) {
    server.route("POST", "v3\\.0/cards/multinet/getprovisioninformation", call -> {
      WalletState.Customer c = state.customerOf(call);
      if (c == null || !String.valueOf(c.customerId).equals(call.field("userId"))) {
        return WalletStubServer.sessionExpired();
      }
      Qr qr = qrs.get(String.valueOf(call.field("qrToken")));
      if (qr == null) return WalletStubServer.error(404, "5001", "Karekod geçersiz.");
      if (qr.expires.isBefore(OffsetDateTime.now(ZoneOffset.UTC))) {
        return WalletStubServer.error(400, "5002", "Karekodun süresi dolmuş.");
      }
      return WalletStubServer.ok(provision(qr));
    });

    server.route("POST", "v3\\.0/cards/multinet/confirm/provision", call -> {
      WalletState.Customer c = state.customerOf(call);
      if (c == null) return WalletStubServer.sessionExpired();
      Qr qr = qrs.get(String.valueOf(call.field("qrToken")));
      if (qr == null) return WalletStubServer.error(404, "5001", "Karekod geçersiz.");
      WalletState.Account account = null;
      for (WalletState.Account a : c.accounts) {
        for (WalletState.Card card : a.cards) if (card.cardToken.equals(call.field("cardToken"))) account = a;
      }
      if (account == null) return WalletStubServer.error(404, "5003", "Kart bulunamadı.");
      synchronized (qr) {
        if (qr.referenceNo != null) return WalletStubServer.error(400, "5004", "Bu karekodla ödeme yapılmış.");
        if (qr.expires.isBefore(OffsetDateTime.now(ZoneOffset.UTC))) {
          return WalletStubServer.error(400, "5002", "Karekodun süresi dolmuş.");
        }
        if (!"TRY".equals(account.currency)) return WalletStubServer.error(400, "5005", "Ödeme yalnızca TL hesabından yapılabilir.");
        if (account.accountBalance.compareTo(qr.amount) < 0) {
          return WalletStubServer.error(400, "5006", "Hesabınızda yeterli bakiye yok.");
        }
        account.accountBalance = account.accountBalance.subtract(qr.amount);
        qr.referenceNo = TransactionsRoutes.book(account, "-", qr.amount, qr.merchant.name, "MULTINET").referenceNo;
      }
      return WalletStubServer.done();
    });

    server.route("POST", "v3\\.0/cards/multinet/merchants", call -> {
      if (state.customerOf(call) == null) return WalletStubServer.sessionExpired();
      Double lat = LocationsRoutes.number(call.field("latitude"));
      Double lng = LocationsRoutes.number(call.field("longitude"));
      if (lat == null || lng == null) return WalletStubServer.validationError("latitude", "Konum gerekli.");
      List<Integer> types = new ArrayList<>();
      if (call.body.getAsJsonObject().has("merhcantTypeIds")) {
        call.body.getAsJsonObject().getAsJsonArray("merhcantTypeIds").forEach(id -> types.add(id.getAsInt()));
      }
      List<Merchant> near = new ArrayList<>();
      for (Merchant m : merchants) {
        if (LocationsRoutes.km(lat, lng, m.latitude, m.longitude) > RADIUS_KM) continue;
        if (!types.isEmpty() && !types.contains(m.typeIds.get(0))) continue;
        near.add(m);
      }
      near.sort(Comparator.comparingDouble(m -> LocationsRoutes.km(lat, lng, m.latitude, m.longitude)));
      List<Object> list = new ArrayList<>();
      for (Merchant m : near) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("Id", m.id);
        json.put("CustomerId", m.id);
        json.put("BranchName", m.name);
        json.put("BranchTitle", m.title);
        json.put("MerchantTypeIds", m.typeIds);
        json.put("ProductTypeIds", List.of(1));
        json.put("AuthenticationTypeIds", List.of(1));
        json.put("Location", m.latitude + "," + m.longitude);
        json.put("Distance", String.valueOf(Math.round(LocationsRoutes.km(lat, lng, m.latitude, m.longitude) * 1000)));
        json.put("AddressText", m.address);
        json.put("IsFestivalPoint", false);
        list.add(json);
      }
      return WalletStubServer.list(list);
    });
  }

  private static Map<String, Object> provision(Qr qr) {
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("qrToken", qr.token);
    json.put("tokenExpireDate", TransactionsRoutes.DATE.format(qr.expires));
    json.put("amount", qr.amount);
    json.put("amountCurrency", "TRY");
    json.put("amountStr", qr.amount.toPlainString());
    json.put("transactionCompleted", qr.referenceNo != null);
    json.put("confirmed", qr.referenceNo != null);
    json.put("transactionRefNo", qr.referenceNo);
    json.put("transactionDate", null);
    json.put("merchantName", qr.merchant.name);
    json.put("merchantTitle", qr.merchant.title);
    json.put("merchantId", qr.merchant.id);
    return json;
  }
}
