/*
 * Part of the wallet backend stand-in (see WalletStubServer): the cards of an account. A TRY
 * account holds one active card: a placeholder (product code 999) until the customer links a
 * physical card sold in a store (its barcode and the last four digits of its number) or creates a
 * virtual one; each such card uses up one of the customer's maxAssignCardLimit. A cancelled card
 * goes on the stop list and the account gets a new placeholder. Also the virtual card's details,
 * the PIN and unblocking PIN/CVV.
 */
package com.torlarel.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CardsRoutes {

  static final String DUMMY_PRODUCT = "999";
  static final String CLOSE_CARD = "close-card";

  /** The virtual card designs on offer: product code and picture. */
  static final String[] VIRTUAL_PRODUCTS = {"201", "202", "203"};
  /** The designs' colours (0xRRGGBB), by product code; other cards are grey. */
  static final Map<String, Integer> DESIGN_COLORS = Map.of("201", 0x1E3A8A, "202", 0x7C3AED, "203", 0x0F766E);

  private final WalletState state;
  /** Physical cards on sale and not yet linked, by barcode. */
  private final Map<String, WalletState.Card> onSale = new ConcurrentHashMap<>();
  /** Card closing confirmations: token to the card token it closes. */
  private final Map<String, String> closing = new ConcurrentHashMap<>();

  CardsRoutes(WalletState state) {
    this.state = state;
  }

  /** A new physical card put on sale in a store; the customer finds its barcode and number on it. */
  public WalletState.Card putOnSale() {
    WalletState.Card card = state.newCard("PREPAIDCARD");
    onSale.put(card.barcodeNumber, card);
    return card;
  }

  void register(WalletStubServer server) {
    // The card pictures the image URLs below point at: a portrait card in its design's colour.
    server.route("GET", "images/cards/([^/]+)\\.png", call ->
        WalletStubServer.file("image/png", LocationsRoutes.picture(108, 172, DESIGN_COLORS.getOrDefault(call.pathParams.get(0), 0x6B7280))));

    server.route("GET", "v3\\.0/cards/product/code/list", call -> {
      if (state.customerOf(call) == null) return WalletStubServer.sessionExpired();
      List<Object> products = new ArrayList<>();
      for (String code : VIRTUAL_PRODUCTS) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("codeText", code);
        product.put("imageVerticalUrl", "http://" + call.header("Host") + "/images/cards/" + code + ".png");
        products.add(product);
      }
      return WalletStubServer.list(products);
    });

    server.route("POST", "v3\\.0/users/([^/]+)/([^/]+)/cards/physical/assign", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      WalletState.Account a = c.account(call.pathParams.get(1));
      WalletStubServer.Reply refused = refuseNewCard(c, a);
      if (refused != null) return refused;
      String barcode = call.field("barcodeNumber");
      WalletState.Card card = barcode == null || !barcode.matches("\\d{13}") ? null : onSale.get(barcode);
      if (card == null) return WalletStubServer.error(400, "3501", "Bu barkod numarasına ait bir kart bulunamadı.");
      if (!card.pan.endsWith(String.valueOf(call.field("lastDigits")))
          || !String.valueOf(call.field("lastDigits")).matches("\\d{4}")) {
        return WalletStubServer.error(400, "3502", "Kart numarasının son 4 hanesi hatalı.");
      }
      onSale.remove(barcode);
      link(c, a, card);
      return WalletStubServer.ok(Map.of("cardToken", card.cardToken));
    });

    server.route("POST", "v3\\.0/users/([^/]+)/([^/]+)/cards/virtual/create", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      WalletState.Account a = c.account(call.pathParams.get(1));
      WalletStubServer.Reply refused = refuseNewCard(c, a);
      if (refused != null) return refused;
      String product = call.field("productCode");
      if (!List.of(VIRTUAL_PRODUCTS).contains(product)) {
        return WalletStubServer.error(400, "3503", "Seçtiğin kart tasarımı bulunamadı.");
      }
      WalletState.Card card = state.newCard("VIRTUALPREPAIDCARD");
      card.productCode = product;
      link(c, a, card);
      return WalletStubServer.ok(Map.of("cardToken", card.cardToken));
    });

    server.route("GET", "v3\\.0/cards/([^/]+)/virtual/info", call -> {
      WalletState.Customer c = state.customerOf(call);
      if (c == null) return WalletStubServer.sessionExpired();
      WalletState.Card card = activeCard(c, call.pathParams.get(0));
      if (card == null || !"VIRTUALPREPAIDCARD".equals(card.cardType)) return noCard();
      Map<String, Object> info = new LinkedHashMap<>();
      info.put("barcodeNumber", card.barcodeNumber);
      info.put("cardNumber", card.pan.replaceAll("(\\d{4})(?=\\d)", "$1 "));
      info.put("expMonth", card.expMonth);
      info.put("expYear", card.expYear);
      info.put("codeText", card.productCode);
      info.put("cvv", card.cvv);
      info.put("imageVerticalUrl", "http://" + call.header("Host") + "/images/cards/" + card.productCode + ".png");
      return WalletStubServer.ok(info);
    });

    server.route("PUT", "v3\\.0/users/([^/]+)/cards/([^/]+)/operations/updatepin/unlimited", call -> {
      WalletState.Card card = physicalCard(call);
      if (card == null) return noCard();
      String pin = call.field("newPin");
      if (pin == null || !pin.matches("\\d{4}")) return WalletStubServer.validationError("newPin", "Kart şifresi 4 haneli olmalı.");
      card.pin = pin;
      return WalletStubServer.done();
    });

    server.route("POST", "v3\\.0/users/([^/]+)/cards/([^/]+)/pin/unblock", call -> {
      WalletState.Card card = physicalCard(call);
      if (card == null) return noCard();
      card.pinBlocked = false;
      return WalletStubServer.done();
    });

    server.route("POST", "v3\\.0/users/([^/]+)/cards/([^/]+)/cvv/unblock", call -> {
      WalletState.Card card = physicalCard(call);
      if (card == null) return noCard();
      card.cvvBlocked = false;
      return WalletStubServer.done();
    });

    server.route("POST", "v3\\.1/users/([^/]+)/cards/([^/]+)/operations/close", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      WalletState.Card card = activeCard(c, call.pathParams.get(1));
      if (card == null || DUMMY_PRODUCT.equals(card.productCode)) return noCard();
      String token = state.confirmation(CLOSE_CARD, c);
      closing.put(token, card.cardToken);
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("confirmationToken", token);
      response.put("cardCount", c.maxAssignCardLimitDefault - c.maxAssignCardLimit);
      response.put("defaultCardCount", c.maxAssignCardLimitDefault);
      return WalletStubServer.ok(response);
    });

    server.route("PUT", "v3\\.1/users/([^/]+)/cards/([^/]+)/operations/close", call -> {
      WalletState.Customer c = state.owner(call);
      if (c == null) return WalletStubServer.sessionExpired();
      String token = call.field("confirmationToken");
      String cardToken = call.pathParams.get(1);
      if (!cardToken.equals(closing.get(String.valueOf(token))) || state.useConfirmation(CLOSE_CARD, token) != c) {
        return WalletStubServer.error(400, "3504", "İşlem süresi doldu, lütfen tekrar deneyin.");
      }
      closing.remove(token);
      WalletState.Card card = activeCard(c, cardToken);
      if (card == null) return noCard();
      card.cardStatus = "STOPLIST";
      WalletState.Card placeholder = state.issueCard(accountOf(c, card), "PREPAIDCARD");
      placeholder.productCode = DUMMY_PRODUCT;
      return WalletStubServer.done();
    });
  }

  /** Why [c] may not put a new card on [a]; null when it may. */
  private static WalletStubServer.Reply refuseNewCard(WalletState.Customer c, WalletState.Account a) {
    if (a == null || !"A".equals(a.accountStatus) || !"TRY".equals(a.currency)) {
      return WalletStubServer.error(400, "3505", "Bu hesaba kart eklenemez.");
    }
    if (c.maxAssignCardLimit <= 0) {
      return WalletStubServer.error(400, "3506", "Hesabına ekleyebileceğin kart sayısı sınırına ulaştın.");
    }
    for (WalletState.Card card : a.cards) {
      if ("A".equals(card.cardStatus) && !DUMMY_PRODUCT.equals(card.productCode)) {
        return WalletStubServer.error(400, "3507", "Bu hesaba bağlı bir kart zaten var.");
      }
    }
    return null;
  }

  /** Puts [card] on [a] in place of its placeholder; it uses up one of the customer's cards. */
  private static void link(WalletState.Customer c, WalletState.Account a, WalletState.Card card) {
    card.cardStatus = "A";
    int at = a.cards.size();
    for (int i = 0; i < a.cards.size(); i++) {
      if (DUMMY_PRODUCT.equals(a.cards.get(i).productCode) && "A".equals(a.cards.get(i).cardStatus)) at = i;
    }
    if (at < a.cards.size()) a.cards.set(at, card);
    else a.cards.add(card);
    c.maxAssignCardLimit--;
  }

  /** The active physical card of the path's card token, owned by the path's customer. */
  private WalletState.Card physicalCard(WalletStubServer.Call call) {
    WalletState.Customer c = state.owner(call);
    WalletState.Card card = c == null ? null : activeCard(c, call.pathParams.get(1));
    return card != null && "PREPAIDCARD".equals(card.cardType) && !DUMMY_PRODUCT.equals(card.productCode) ? card : null;
  }

  private static WalletState.Card activeCard(WalletState.Customer c, String cardToken) {
    for (WalletState.Account a : c.accounts) {
      for (WalletState.Card card : a.cards) {
        if (card.cardToken.equals(cardToken) && "A".equals(card.cardStatus)) return card;
      }
    }
    return null;
  }

  private static WalletState.Account accountOf(WalletState.Customer c, WalletState.Card card) {
    for (WalletState.Account a : c.accounts) if (a.cards.contains(card)) return a;
    return null;
  }

  private static WalletStubServer.Reply noCard() {
    return WalletStubServer.error(404, "3500", "Kart bulunamadı.");
  }
}
