/*
 * Part of the wallet backend stand-in (see WalletStubServer): what it knows of its customers,
 * kept in memory. Each area's routes keep their own data beside it and find the customer of a
 * request through customerOf / customerByToken.
 */
package com.torlarel.stub;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class WalletState {

  /** A customer as GET v3.0/users/{userToken} reports it, with what the backend keeps besides. */
  public static final class Customer {
    public long customerId;
    public String customerToken;
    public String name;
    public String surname;
    public String email;
    public String tcIdentificationNumber;
    public String gsmNumber;
    public String birthDate;
    public String password;
    public String status = "ACTIVE";
    public String kycStatus = "APPROVED";
    public String kycProcessStatus = "ALL_DOCS_UPLOADED";
    public Boolean kvkkChecked = true;
    public Boolean emailVerified = true;
    public Boolean emailAllowed = false;
    public Boolean phoneAllowed = false;
    public Boolean smsAllowed = false;
    public BigDecimal loadableLimit = new BigDecimal("20000");
    public BigDecimal monthlyLoadableLimit = new BigDecimal("50000");
    public BigDecimal cashWithdrawLimit = new BigDecimal("5000");
    /** Cards the customer may still link or create; linking one uses one up. */
    public int maxAssignCardLimit = 5;
    public int maxAssignCardLimitDefault = 5;
    /** Whether the current user agreement (VISA_TRANSITION_1_0) is approved. */
    public boolean userAgreementApproved = true;
    /** The code others sign up with to name this customer as who invited them. */
    public String promoCode;
    /** The customer token of who invited this customer at sign-up; null when none. */
    public String invitedBy;
    /** A password past its date: signing in leads to its renewal first. */
    public boolean passwordExpired;
    /** Devices that need no OTP to sign in. */
    public final Set<String> knownDevices = new HashSet<>();
    /** In the order opened; isFavorite marks the primary account (the first opened, until changed). */
    public final List<Account> accounts = new ArrayList<>();

    public Account account(String accountNumber) {
      for (Account a : accounts) if (a.accountNumber.equals(accountNumber)) return a;
      return null;
    }

    /** The JSON of GetUserResponse. */
    public Map<String, Object> toJson() {
      Map<String, Object> json = new LinkedHashMap<>();
      json.put("customerId", customerId);
      json.put("customerToken", customerToken);
      json.put("name", name);
      json.put("surname", surname);
      json.put("email", email);
      json.put("tcIdentificationNumber", tcIdentificationNumber);
      json.put("gsmNumber", gsmNumber);
      json.put("birthDate", birthDate);
      json.put("status", status);
      json.put("kycStatus", kycStatus);
      json.put("kycProcessStatus", kycProcessStatus);
      json.put("kvkkChecked", kvkkChecked);
      json.put("emailVerified", emailVerified);
      json.put("emailAllowed", emailAllowed);
      json.put("phoneAllowed", phoneAllowed);
      json.put("smsAllowed", smsAllowed);
      json.put("loadableLimit", loadableLimit);
      json.put("monthlyLoadableLimit", monthlyLoadableLimit);
      json.put("cashWithdrawLimit", cashWithdrawLimit);
      json.put("loadableLimitDefault", loadableLimit);
      json.put("monthlyLoadableLimitDefault", monthlyLoadableLimit);
      json.put("cashWithdrawLimitDefault", cashWithdrawLimit);
      json.put("maxAssignCardLimit", maxAssignCardLimit);
      json.put("maxAssignCardLimitDefault", maxAssignCardLimitDefault);
      json.put("showMenu", true);
      json.put("motherMaidenNameEmpty", false);
      return json;
    }
  }

  /** A prepaid card on an account (Card). */
  public static final class Card {
    public String cardToken = UUID.randomUUID().toString();
    public String productCode = "100";
    public String cardStatus = "A";
    public String cardType = "PREPAIDCARD";
    public String barcodeNumber;
    public String cardNumber;
    /** What only the card itself shows (the full number, expiry, CVV) and its PIN. */
    public String pan;
    public String expMonth;
    public String expYear;
    public String cvv;
    public String pin;
    public boolean pinBlocked;
    public boolean cvvBlocked;

    public Map<String, Object> toJson() {
      Map<String, Object> json = new LinkedHashMap<>();
      json.put("productCode", productCode);
      json.put("cardStatus", cardStatus);
      json.put("cardType", cardType);
      json.put("barcodeNumber", barcodeNumber);
      json.put("cardNumber", cardNumber);
      json.put("cardToken", cardToken);
      return json;
    }
  }

  /**
   * A money movement on an account (Transaction): a positive amount brings money in, a negative
   * one takes it out; transactionType names the kind of movement in words.
   */
  public static final class Transaction {
    public String transactionDate;
    public String description;
    public String referenceNo;
    public String transactionType;
    public BigDecimal amount;
    public String currency;
    public String merchantCategory;
    public String icon;

    public Map<String, Object> toJson() {
      Map<String, Object> json = new LinkedHashMap<>();
      json.put("transactionDate", transactionDate);
      json.put("description", description);
      json.put("referenceNo", referenceNo);
      json.put("transactionType", transactionType);
      json.put("amount", amount);
      json.put("currency", currency);
      json.put("merchantCategory", merchantCategory);
      json.put("icon", icon);
      return json;
    }
  }

  /** An account of a customer (Account), with its cards and movements. */
  public static final class Account {
    public String accountNumber;
    public String accountName;
    public String accountStatus = "A";
    public BigDecimal accountBalance = BigDecimal.ZERO;
    public Boolean isFavorite = false;
    public String currency = "TRY";
    public String iban;
    public final List<Card> cards = new ArrayList<>();
    /** Newest first. */
    public final List<Transaction> transactions = new ArrayList<>();

    public Map<String, Object> toJson() {
      Map<String, Object> json = new LinkedHashMap<>();
      json.put("accountNumber", accountNumber);
      json.put("accountName", accountName);
      json.put("accountStatus", accountStatus);
      json.put("accountBalance", accountBalance);
      json.put("isFavorite", isFavorite);
      json.put("currency", currency);
      List<Object> cardJson = new ArrayList<>();
      for (Card card : cards) cardJson.add(card.toJson());
      json.put("cardListResponse", cardJson);
      return json;
    }
  }

  /** What the backend pays (buyRate) and asks (sellRate) in TRY for one unit of a currency. */
  public static final class ExchangeRate {
    public BigDecimal buyRate;
    public BigDecimal sellRate;

    public ExchangeRate(String buyRate, String sellRate) {
      this.buyRate = new BigDecimal(buyRate);
      this.sellRate = new BigDecimal(sellRate);
    }
  }

  /** The rates quoted now, by currency ("USD", "EUR"). */
  public final Map<String, ExchangeRate> exchangeRates = new ConcurrentHashMap<>(Map.of(
      "USD", new ExchangeRate("32.10", "32.90"),
      "EUR", new ExchangeRate("34.80", "35.70")));
  /** How long a quoted rate holds. */
  public volatile long quoteValidityMillis = 60_000;

  private final AtomicLong ids = new AtomicLong(1000);
  private final AtomicLong numbers = new AtomicLong(4000_0000L);
  private final SecureRandom random = new SecureRandom();

  /** Customers by customer token. */
  public final Map<String, Customer> customers = new ConcurrentHashMap<>();
  /** Signed-in sessions: access token to customer token. */
  private final Map<String, String> sessions = new ConcurrentHashMap<>();
  /** One-use confirmation tokens of a flow step ("signin", "otp", ...): token to customer token. */
  private final Map<String, String> confirmations = new ConcurrentHashMap<>();
  private final Map<String, String> confirmationKinds = new ConcurrentHashMap<>();
  /** The code last sent by SMS for each confirmation token. */
  public final Map<String, String> otps = new ConcurrentHashMap<>();
  /** The code sent last, whatever it confirms (a test reads it as the user reads the SMS). */
  public volatile String lastOtp;

  public Customer addCustomer(String gsmNumber, String email, String password, String name, String surname) {
    Customer c = new Customer();
    c.customerId = ids.incrementAndGet();
    c.customerToken = UUID.randomUUID().toString();
    c.gsmNumber = gsmNumber;
    c.email = email;
    c.password = password;
    c.name = name;
    c.surname = surname;
    c.promoCode = String.format("TR%06d", c.customerId);
    customers.put(c.customerToken, c);
    return c;
  }

  /** Opens an account of [currency] ("TRY", "USD", "EUR") for [c]; its first is the primary. */
  public Account openAccount(Customer c, String currency, String name, BigDecimal balance) {
    Account a = new Account();
    a.accountNumber = String.valueOf(numbers.incrementAndGet());
    a.accountName = name;
    a.currency = currency;
    a.accountBalance = balance;
    a.isFavorite = c.accounts.isEmpty();
    a.iban = String.format("TR%02d0006100%015d", 10 + c.accounts.size(), Long.parseLong(a.accountNumber));
    c.accounts.add(a);
    return a;
  }

  /** Gives [a] a card of [cardType] ("PREPAIDCARD" or "VIRTUALPREPAIDCARD"). */
  public Card issueCard(Account a, String cardType) {
    Card card = newCard(cardType);
    a.cards.add(card);
    return card;
  }

  /** A new card of [cardType] on no account yet (a physical card on sale, ...). */
  public Card newCard(String cardType) {
    Card card = new Card();
    card.cardType = cardType;
    long n = numbers.incrementAndGet();
    card.barcodeNumber = ean13(String.format("%012d", 869000000000L + n));
    card.cardNumber = String.format("5169 78** **** %04d", n % 10000);
    card.pan = String.format("516978%06d%04d", random.nextInt(1_000_000), n % 10000);
    card.expMonth = String.format("%02d", 1 + random.nextInt(12));
    card.expYear = "30";
    card.cvv = String.format("%03d", random.nextInt(1000));
    return card;
  }

  /** [digits12] with its EAN-13 check digit, as printed under a card's barcode. */
  private static String ean13(String digits12) {
    int sum = 0;
    for (int i = 0; i < 12; i++) sum += (digits12.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
    return digits12 + (10 - sum % 10) % 10;
  }

  /** The customer whose phone number or e-mail is [credential]; null when none. */
  public Customer byCredential(String credential) {
    if (credential == null) return null;
    for (Customer c : customers.values()) {
      if (credential.equals(c.gsmNumber) || credential.equalsIgnoreCase(String.valueOf(c.email))) return c;
    }
    return null;
  }

  public Customer customerByToken(String customerToken) {
    return customerToken == null ? null : customers.get(customerToken);
  }

  /** A new session of [c]; the token is the Bearer value the app sends. */
  public String signIn(Customer c) {
    String token = UUID.randomUUID().toString();
    sessions.put(token, c.customerToken);
    return token;
  }

  /** The signed-in customer of a request (its Bearer token); null for none or a system token. */
  public Customer customerOf(WalletStubServer.Call call) {
    String header = call.header("Authorization");
    if (header == null || !header.startsWith("Bearer ")) return null;
    String customerToken = sessions.get(header.substring("Bearer ".length()));
    return customerToken == null ? null : customers.get(customerToken);
  }

  /** The signed-in customer when the path's first parameter is their token; null otherwise. */
  public Customer owner(WalletStubServer.Call call) {
    Customer c = customerOf(call);
    return c != null && c.customerToken.equals(call.pathParams.get(0)) ? c : null;
  }

  /** A one-use token for the next step of a flow of kind [kind] for [c]. */
  public String confirmation(String kind, Customer c) {
    String token = UUID.randomUUID().toString();
    confirmations.put(token, c.customerToken);
    confirmationKinds.put(token, kind);
    return token;
  }

  /** The customer of a confirmation token of kind [kind], which is used up; null if none. */
  public Customer useConfirmation(String kind, String token) {
    if (token == null || !kind.equals(confirmationKinds.get(token))) return null;
    confirmationKinds.remove(token);
    return customers.get(confirmations.remove(token));
  }

  /** The customer of a confirmation token of kind [kind], left in place. */
  public Customer peekConfirmation(String kind, String token) {
    if (token == null || !kind.equals(confirmationKinds.get(token))) return null;
    return customers.get(confirmations.get(token));
  }

  /** Sends a new 6-digit code for [confirmationToken] (by SMS, for the user to type). */
  public String sendOtp(String confirmationToken) {
    String code = String.format("%06d", random.nextInt(1_000_000));
    otps.put(confirmationToken, code);
    lastOtp = code;
    return code;
  }

  public boolean checkOtp(String confirmationToken, String code) {
    return code != null && code.equals(otps.get(confirmationToken));
  }

  /**
   * Books a movement of [amount] on [a] (negative takes money out), of the kind [type] in words,
   * and moves its balance; the newest movement comes first.
   */
  public Transaction post(Account a, String type, String description, BigDecimal amount) {
    Transaction t = new Transaction();
    t.transactionDate = TransactionsRoutes.DATE.format(java.time.OffsetDateTime.now(java.time.ZoneOffset.ofHours(3)));
    t.description = description;
    t.referenceNo = String.valueOf(numbers.incrementAndGet());
    t.transactionType = type;
    t.amount = amount;
    t.currency = a.currency;
    a.accountBalance = a.accountBalance.add(amount);
    a.transactions.add(0, t);
    return t;
  }
}
