/*
 * Part of the wallet backend stand-in (see WalletStubServer): bill payments (categories,
 * institutions, a subscriber's unpaid bills, paying one, saved bills: v3.0/bills..., v3.1/bills/query,
 * v3.0/users/{userToken}/bills/...) and e-pins (brands, products, stock, orders and the pins bought:
 * v3.0/epins/...). Payments take their total from the account of the card the app names.
 */
package com.torlarel.stub;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class PaymentsRoutes {

  /** An institution bills are paid to, in a category (CorporationModel). */
  public static final class Corporation {
    public final int categoryId;
    public final String name;
    public final String number;
    public final String provider;
    public final String subscriberLabel;
    public final int subscriberLength;

    Corporation(int categoryId, String name, String number, String provider, String subscriberLabel, int subscriberLength) {
      this.categoryId = categoryId;
      this.name = name;
      this.number = number;
      this.provider = provider;
      this.subscriberLabel = subscriberLabel;
      this.subscriberLength = subscriberLength;
    }
  }

  /** An unpaid bill of a subscriber (BillsSubModel). */
  public static final class Bill {
    public String billNumber;
    public String dueDate;
    public BigDecimal amount;
    public BigDecimal fee;
  }

  /** A bill a customer saved under a name (RegisteredBillsResponse). */
  public static final class SavedBill {
    public String corporateCode;
    public String serviceCode;
    public String currency;
    public String subscriberNo;
    public String alias;
    public String corporateName;
    public String provider;
  }

  /** An e-pin product of a brand, with its price and the pins left in stock. */
  public static final class Product {
    public final int id;
    public final int brandId;
    public final String name;
    public final BigDecimal unitPrice;
    public volatile int stock;

    Product(int id, int brandId, String name, BigDecimal unitPrice, int stock) {
      this.id = id;
      this.brandId = brandId;
      this.name = name;
      this.unitPrice = unitPrice;
      this.stock = stock;
    }
  }

  /** Category id to its name (CorporationTypeResponse). */
  public final Map<Integer, String> categories = new LinkedHashMap<>();
  public final List<Corporation> corporations = new CopyOnWriteArrayList<>();
  /** Unpaid bills by corporation number + ":" + subscriber number; the subscriber's name too. */
  public final Map<String, List<Bill>> debts = new ConcurrentHashMap<>();
  public final Map<String, String> subscriberNames = new ConcurrentHashMap<>();
  /** Saved bills by customer token. */
  public final Map<String, List<SavedBill>> savedBills = new ConcurrentHashMap<>();
  /** Brands: id, publisher id, name. */
  public final List<Object[]> brands = new CopyOnWriteArrayList<>();
  public final List<Product> products = new CopyOnWriteArrayList<>();
  /** Orders by customer token (PurchasedPinsResponse JSON), newest first. */
  public final Map<String, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();

  /** Bill queries the app may pay from: transaction id to customer token and debts key. */
  private final Map<String, String[]> queries = new ConcurrentHashMap<>();
  private final AtomicInteger ids = new AtomicInteger(90_000);
  private final SecureRandom random = new SecureRandom();

  public PaymentsRoutes() {
    categories.put(1, "Elektrik");
    categories.put(3, "Su");
    categories.put(4, "Doğalgaz");
    categories.put(6, "İnternet ve Telefon");
    categories.put(7, "Televizyon");
    corporations.add(new Corporation(1, "KUZEY ELEKTRİK DAĞITIM", "101", "P1", "Tesisat No", 10));
    corporations.add(new Corporation(1, "GÜNEY ELEKTRİK PERAKENDE", "102", "P1", "Abone No", 8));
    corporations.add(new Corporation(3, "ŞEHİR SU İDARESİ", "301", "P2", "Abone No", 8));
    corporations.add(new Corporation(4, "ANADOLU DOĞALGAZ", "401", "P2", "Tesisat No", 10));
    corporations.add(new Corporation(6, "YILDIZ TELEKOM", "601", "P1", "Telefon No", 10));
    brands.add(new Object[] {1, 10, "Galaksi Savaşları"});
    brands.add(new Object[] {2, 20, "Ejder Diyarı"});
    products.add(new Product(11, 1, "100 Kristal", new BigDecimal("25.00"), 50));
    products.add(new Product(12, 1, "550 Kristal", new BigDecimal("120.00"), 50));
    products.add(new Product(21, 2, "Altın Paket", new BigDecimal("60.00"), 50));
  }

  /** Gives subscriber [subscriberNo] of [corporationNumber] an unpaid bill. */
  public Bill addDebt(String corporationNumber, String subscriberNo, String fullName, String billNumber,
      String dueDate, BigDecimal amount, BigDecimal fee) {
    Bill bill = new Bill();
    bill.billNumber = billNumber;
    bill.dueDate = dueDate;
    bill.amount = amount;
    bill.fee = fee;
    debts.computeIfAbsent(corporationNumber + ":" + subscriberNo, k -> new CopyOnWriteArrayList<>()).add(bill);
    subscriberNames.put(corporationNumber + ":" + subscriberNo, fullName);
    return bill;
  }

  /** Saves a bill for [c] as the app's register call does. */
  public SavedBill saveBill(WalletState.Customer c, Corporation corporation, String subscriberNo, String alias) {
    SavedBill saved = new SavedBill();
    saved.corporateCode = corporation.number;
    saved.serviceCode = String.valueOf(corporation.categoryId);
    saved.currency = "TRY";
    saved.subscriberNo = subscriberNo;
    saved.alias = alias;
    saved.corporateName = corporation.name;
    saved.provider = corporation.provider;
    savedBills.computeIfAbsent(c.customerToken, k -> new CopyOnWriteArrayList<>()).add(saved);
    return saved;
  }

  public Corporation corporation(String number) {
    for (Corporation corporation : corporations) if (corporation.number.equals(number)) return corporation;
    return null;
  }

  public Product product(int id) {
    for (Product p : products) if (p.id == id) return p;
    return null;
  }

  void register(WalletStubServer server, WalletState state) {
    server.route("GET", "v3\\.0/bills", call -> {
      if (state.customerOf(call) == null) return WalletStubServer.sessionExpired();
      List<Object> list = new ArrayList<>();
      categories.forEach((id, name) -> list.add(Map.of("id", id, "name", name)));
      return WalletStubServer.ok(Map.of("corporationTypeResponses", list));
    });

    server.route("GET", "v3\\.0/bills/services/(\\d+)", call -> {
      if (state.customerOf(call) == null) return WalletStubServer.sessionExpired();
      List<Object> list = new ArrayList<>();
      for (Corporation corporation : corporations) {
        if (String.valueOf(corporation.categoryId).equals(call.pathParams.get(0))) {
          Map<String, Object> info = new LinkedHashMap<>();
          info.put("etiket", corporation.subscriberLabel);
          info.put("uzunluk", String.valueOf(corporation.subscriberLength));
          info.put("varsayilanDeger", "");
          info.put("veriTipi", "N");
          info.put("zorunlu", "E");
          Map<String, Object> json = new LinkedHashMap<>();
          json.put("aboneBilgileri", List.of(info));
          json.put("kurumAd", corporation.name);
          json.put("kurumNo", corporation.number);
          json.put("provider", corporation.provider);
          list.add(json);
        }
      }
      return WalletStubServer.list(list);
    });

    server.route("POST", "v3\\.1/bills/query", call -> {
      WalletState.Customer c = state.customerOf(call);
      if (c == null) return WalletStubServer.sessionExpired();
      Corporation corporation = corporation(call.field("corporateCode"));
      if (corporation == null) return WalletStubServer.error(404, "4101", "Kurum bulunamadı.");
      String subscriberNo = call.body.getAsJsonObject().getAsJsonObject("subscriberInfo").get("Deger1").getAsString();
      String key = corporation.number + ":" + subscriberNo;
      List<Bill> unpaid = debts.getOrDefault(key, List.of());
      if (unpaid.isEmpty()) return WalletStubServer.error(404, "4102", "Bu aboneliğe ait ödenmemiş fatura bulunamadı.");
      String transactionId = String.valueOf(ids.incrementAndGet());
      queries.put(transactionId, new String[] {c.customerToken, key});
      List<Object> bills = new ArrayList<>();
      for (Bill bill : unpaid) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("faturaNo", bill.billNumber);
        json.put("sonOdemeTarihi", bill.dueDate);
        json.put("tutar", bill.amount);
        json.put("komisyon", bill.fee);
        bills.add(json);
      }
      Map<String, Object> list = new LinkedHashMap<>();
      list.put("adsoyad", subscriberNames.get(key));
      list.put("aboneNo", subscriberNo);
      list.put("faturalar", bills);
      list.put("kurumNo", corporation.number);
      list.put("parakod", "TRY");
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("faturaAdet", String.valueOf(bills.size()));
      response.put("faturaList", list);
      response.put("transactionId", transactionId);
      response.put("provider", corporation.provider);
      return WalletStubServer.ok(response);
    });

    server.route("POST", "v3\\.0/bills/([^/]+)/pay", call -> {
      WalletState.Customer c = state.customerOf(call);
      String[] query = queries.get(call.pathParams.get(0));
      if (c == null || !c.customerToken.equals(call.field("userToken")) || query == null || !query[0].equals(c.customerToken)) {
        return WalletStubServer.error(400, "4103", "İşlem süresi doldu, lütfen faturanızı tekrar sorgulayın.");
      }
      Bill bill = null;
      for (Bill b : debts.getOrDefault(query[1], List.of())) if (b.billNumber.equals(call.field("billNumber"))) bill = b;
      if (bill == null) return WalletStubServer.error(400, "4104", "Bu fatura daha önce ödenmiş.");
      WalletState.Account account = TransfersRoutes.ownAccountOfCard(c, call.field("cardToken"));
      if (account == null) return WalletStubServer.error(404, "3104", "Kart bulunamadı.");
      BigDecimal total = bill.amount.add(bill.fee);
      if (total.compareTo(account.accountBalance) > 0) return TransfersRoutes.insufficientBalance();
      debts.get(query[1]).remove(bill);
      Corporation corporation = corporation(query[1].substring(0, query[1].indexOf(':')));
      state.post(account, "Fatura ödemesi", "Fatura ödemesi - " + corporation.name, total.negate());
      return WalletStubServer.done();
    });

    server.route("POST", "v3\\.0/users/([^/]+)/bills/register", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      Corporation corporation = corporation(call.field("corporateCode"));
      String subscriberNo = call.body.getAsJsonObject().getAsJsonObject("subscriberInfo").get("Deger1").getAsString();
      String alias = call.field("paymentName");
      if (corporation == null) return WalletStubServer.error(404, "4101", "Kurum bulunamadı.");
      if (alias == null || alias.isBlank()) return WalletStubServer.validationError("paymentName", "Fatura adı giriniz.");
      for (SavedBill saved : savedBills.getOrDefault(c.customerToken, List.of())) {
        if (saved.corporateCode.equals(corporation.number) && saved.subscriberNo.equals(subscriberNo)) {
          return WalletStubServer.error(400, "4105", "Bu fatura zaten kayıtlı.");
        }
      }
      saveBill(c, corporation, subscriberNo, alias);
      return WalletStubServer.done();
    });

    server.route("GET", "v3\\.0/users/([^/]+)/bills/registered", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      List<Object> list = new ArrayList<>();
      for (SavedBill saved : savedBills.getOrDefault(c.customerToken, List.of())) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("corporateCode", saved.corporateCode);
        json.put("serviceCode", saved.serviceCode);
        json.put("currency", saved.currency);
        json.put("merchantCode", saved.provider);
        json.put("subscriberInfo", List.of(Map.of("label", corporation(saved.corporateCode).subscriberLabel, "info", saved.subscriberNo)));
        json.put("alias", saved.alias);
        json.put("billStatus", "ACTIVE");
        json.put("corporateName", saved.corporateName);
        json.put("billProvider", saved.provider);
        list.add(json);
      }
      return WalletStubServer.list(list);
    });

    server.route("GET", "v3\\.0/epins/brands", call -> {
      if (state.customerOf(call) == null) return WalletStubServer.sessionExpired();
      List<Object> list = new ArrayList<>();
      for (Object[] brand : brands) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", brand[0]);
        json.put("publisherId", brand[1]);
        json.put("name", brand[2]);
        json.put("type", "GAME");
        json.put("image", null);
        json.put("summary", brand[2] + " oyun kodları");
        json.put("description", brand[2] + " için oyun içi para ve paketler.");
        list.add(json);
      }
      return WalletStubServer.ok(Map.of("brandsList", list));
    });

    server.route("GET", "v3\\.0/epins/publishers/(\\d+)/brands/(\\d+)/products", call -> {
      if (state.customerOf(call) == null) return WalletStubServer.sessionExpired();
      List<Object> list = new ArrayList<>();
      if (brandOf(call.pathParams.get(0), call.pathParams.get(1)) != null) {
        for (Product p : products) {
          if (String.valueOf(p.brandId).equals(call.pathParams.get(1))) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", p.id);
            json.put("name", p.name);
            json.put("price", p.unitPrice);
            json.put("unit_price", p.unitPrice);
            json.put("equivalent", p.name);
            json.put("vat", new BigDecimal("20"));
            list.add(json);
          }
        }
      }
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("Message", "");
      response.put("Error", 0);
      response.put("products", list);
      return WalletStubServer.ok(response);
    });

    server.route("POST", "v3\\.0/epins/stockpile/publishers/(\\d+)", call -> {
      if (state.customerOf(call) == null) return WalletStubServer.sessionExpired();
      Product p = productOf(call.pathParams.get(0), call.field("product"));
      if (p == null) return WalletStubServer.error(404, "4201", "Ürün bulunamadı.");
      int quantity = Integer.parseInt(call.field("quantity"));
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("stock", String.valueOf(p.stock));
      response.put("error", p.stock >= quantity ? 0 : 1);
      response.put("message", p.stock >= quantity ? "" : "Stokta yeterli ürün bulunmamaktadır.");
      return WalletStubServer.ok(response);
    });

    server.route("POST", "v3\\.0/epins/order", call -> {
      WalletState.Customer c = state.customerOf(call);
      if (c == null || !c.customerToken.equals(call.field("customerToken"))) return WalletStubServer.sessionExpired();
      Product p = productOf(call.field("publisherId"), call.field("product"));
      if (p == null || !String.valueOf(p.brandId).equals(call.field("brandId"))) {
        return WalletStubServer.error(404, "4201", "Ürün bulunamadı.");
      }
      int quantity = Integer.parseInt(call.field("quantity"));
      BigDecimal total = p.unitPrice.multiply(BigDecimal.valueOf(quantity));
      if (quantity <= 0 || TransfersRoutes.decimal(call, "amount").compareTo(total) != 0) {
        return WalletStubServer.error(400, "4202", "Ürün fiyatı güncellendi, lütfen tekrar deneyin.");
      }
      WalletState.Account account = TransfersRoutes.ownAccountOfCard(c, call.field("cardToken"));
      if (account == null) return WalletStubServer.error(404, "3104", "Kart bulunamadı.");
      synchronized (p) {
        if (p.stock < quantity) return WalletStubServer.error(400, "4203", "Stokta yeterli ürün bulunmamaktadır.");
        if (total.compareTo(account.accountBalance) > 0) return TransfersRoutes.insufficientBalance();
        p.stock -= quantity;
      }
      Object[] brand = brandOf(call.field("publisherId"), call.field("brandId"));
      state.post(account, "E-pin", "E-pin - " + brand[2] + " " + p.name, total.negate());
      List<Object> pins = new ArrayList<>();
      for (int i = 0; i < quantity; i++) {
        Map<String, Object> pin = new LinkedHashMap<>();
        pin.put("id", ids.incrementAndGet());
        pin.put("purchasedPin", String.format("%04X-%04X-%04X", random.nextInt(0x10000), random.nextInt(0x10000), random.nextInt(0x10000)));
        pin.put("password", null);
        pins.add(pin);
      }
      long now = System.currentTimeMillis();
      Map<String, Object> order = new LinkedHashMap<>();
      order.put("purchasedPinLogId", ids.incrementAndGet());
      order.put("customerToken", c.customerToken);
      order.put("orderDate", java.time.LocalDate.now().toString());
      order.put("productName", p.name);
      order.put("price", total);
      order.put("quantity", quantity);
      order.put("productId", p.id);
      order.put("brandName", brand[2]);
      order.put("transactionId", ids.incrementAndGet());
      order.put("status", "SUCCESS");
      order.put("statusDescription", "Başarılı");
      order.put("supplierOrderId", ids.incrementAndGet());
      order.put("purchasedPins", pins);
      order.put("orderDateInMs", String.valueOf(now));
      order.put("imageUrl", null);
      orders.computeIfAbsent(c.customerToken, k -> new CopyOnWriteArrayList<>()).add(0, order);
      return WalletStubServer.done();
    });

    server.route("GET", "v3\\.0/epins/purchasedpins/([^/]+)", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      return WalletStubServer.list(orders.getOrDefault(c.customerToken, List.of()));
    });
  }

  private Object[] brandOf(String publisherId, String brandId) {
    for (Object[] brand : brands) {
      if (String.valueOf(brand[0]).equals(brandId) && String.valueOf(brand[1]).equals(publisherId)) return brand;
    }
    return null;
  }

  /** Product [productId] when it belongs to a brand of publisher [publisherId]. */
  private Product productOf(String publisherId, String productId) {
    for (Product p : products) {
      if (String.valueOf(p.id).equals(productId)) {
        for (Object[] brand : brands) if ((Integer) brand[0] == p.brandId && String.valueOf(brand[1]).equals(publisherId)) return p;
      }
    }
    return null;
  }
}
