/*
 * Stand-in for the identity-verification SDK's backend (networkmanager.apis.AmaniAPIs), which
 * can't be had here: a JDK HTTP server on this machine that keeps its state in memory. It serves
 * only the endpoints AmaniAPIs declares: login, the company's config (general and step configs),
 * customer create/detail with the KYC rules and their statuses, the customer info update, the
 * country/city/province lookups, the digital and physical contract documents, the auto-crop MRZ
 * read, the uploads (which move a rule to PENDING_REVIEW) and the CSCA master list archive.
 * Authenticated calls need the "token <token>" that login issued (401 otherwise).
 */
package com.torlarel.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torlarel.stub.WalletStubServer.Reply;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipOutputStream;

public final class KycStubServer implements AutoCloseable {

  /** One request as the server saw it (see WalletStubServer.Call), with its multipart form fields. */
  public static final class Call extends WalletStubServer.Call {
    public final Map<String, List<String>> parts;

    Call(String method, String path, Map<String, List<String>> headers, JsonElement body,
        Map<String, List<String>> parts, List<String> pathParams) {
      super(method, path, headers, body, pathParams, null);
      this.parts = parts;
    }

    /** The first multipart field of that name; null when absent. */
    public String part(String name) {
      List<String> values = parts.get(name);
      return values == null || values.isEmpty() ? null : values.get(0);
    }
  }

  public interface Handler {
    Reply handle(Call call);
  }

  private static final class Route {
    final String method;
    final Pattern path;
    final Handler handler;
    final boolean authenticated;

    Route(String method, Pattern path, boolean authenticated, Handler handler) {
      this.method = method;
      this.path = path;
      this.authenticated = authenticated;
      this.handler = handler;
    }
  }

  /** A KYC step of a customer: rule id, title, status, uploads tried, phase. */
  public static final class Rule {
    public final int id;
    public final String title;
    public volatile String status = "NOT_UPLOADED";
    public volatile int attempt;
    public final int phase;

    Rule(int id, String title, int phase) {
      this.id = id;
      this.title = title;
      this.phase = phase;
    }
  }

  /** A customer, with the occupation and address the info update sets. */
  public static final class Customer {
    public final int id;
    public final String idCardNumber;
    public volatile String name;
    public volatile String email;
    public volatile String phone;
    public volatile String occupation;
    public volatile Map<String, Object> address;
    public final List<Rule> rules = new CopyOnWriteArrayList<>();

    Customer(int id, String idCardNumber) {
      this.id = id;
      this.idCardNumber = idCardNumber;
    }

    public Rule rule(int ruleId) {
      for (Rule rule : rules) if (rule.id == ruleId) return rule;
      return null;
    }
  }

  static final Gson GSON = new Gson();

  /** The KYC steps every customer gets: rule id, title (the SDK picks a step's screens by it), phase, the words on its button. */
  static final Object[][] STEPS = {
      {1, "identification", 0, "Kimlik belgesi"},
      {2, "selfie", 0, "Selfie"},
      {3, "proof of address", 0, "Adres belgesi"},
      {4, "signature", 0, "İmza"},
      {5, "physical contract", 1, "Islak imzalı sözleşme"},
  };

  /**
   * The documents each step takes: rule id, document id, version type, title, sides (steps of
   * the version), chip (nfc), aspect ratio (frame height over width, as the SDK reads it; null for
   * no frame), camera facing.
   */
  static final Object[][] DOCUMENTS = {
      {1, "ID", "XXX_ID_0", "Kimlik kartı", 2, true, 53.98 / 85.6, "environment"},
      {1, "PA", "XXX_PA_0", "Pasaport", 1, true, null, "environment"},
      {2, "SE", "XXX_SE_0", "Selfie", 1, false, null, "user"},
      {3, "UB", "XXX_UB_0", "Adres belgesi", 1, false, null, "environment"},
      {4, "SG", "XXX_SG_0", "İmza", 2, false, null, "environment"},
      {5, "PC", "XXX_PC_0", "Islak imzalı sözleşme", 1, false, null, "environment"},
  };

  private final HttpServer server;
  private final List<Route> routes = new CopyOnWriteArrayList<>();
  private final List<Call> calls = new CopyOnWriteArrayList<>();
  private final AtomicInteger nextCustomerId = new AtomicInteger(1000);

  /** The SDK's account (what the host app logs in with) and its company. */
  public volatile String email = "kyc@torlarel.test";
  public volatile String password = "kyc-secret";
  public final int companyId = 1;
  /** Tokens login issued. */
  public final List<String> tokens = new CopyOnWriteArrayList<>();
  /** Customers by id card number. */
  public final Map<String, Customer> customers = new ConcurrentHashMap<>();
  /**
   * The MRZ the auto-crop read finds on the next document image (document number, birth date,
   * expiry date as yyMMdd, and the raw lines); null when the image's MRZ is unreadable.
   */
  public volatile Map<String, String> mrz = defaultMrz();

  private KycStubServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::serve);
    registerRoutes();
  }

  /** Starts a server on [port] of this machine's loopback address; 0 takes a free port. */
  public static KycStubServer start(int port) throws IOException {
    KycStubServer stub = new KycStubServer(port);
    stub.server.start();
    return stub;
  }

  /** The base URL the SDK takes (NetworkManager.BASE_URL_PROPERTY), ending in a slash. */
  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  /** The requests served so far, oldest first. */
  public List<Call> calls() {
    return Collections.unmodifiableList(new ArrayList<>(calls));
  }

  /** The customer of that id, or null. */
  public Customer customer(int id) {
    for (Customer customer : customers.values()) if (customer.id == id) return customer;
    return null;
  }

  /** The customer of that national ID, created with every rule NOT_UPLOADED when new. */
  public Customer customer(String idCardNumber) {
    return customers.computeIfAbsent(idCardNumber, this::newCustomer);
  }

  public void route(String method, String pathRegex, Handler handler) {
    routes.add(new Route(method, Pattern.compile(pathRegex), true, handler));
  }

  private void openRoute(String method, String pathRegex, Handler handler) {
    routes.add(new Route(method, Pattern.compile(pathRegex), false, handler));
  }

  // Routes ----------------------------------------------------------------------------------

  private void registerRoutes() {
    openRoute("POST", "api/v1/user/login/", call -> {
      if (!email.equals(call.field("email")) || !password.equals(call.field("password"))) {
        return error(401, "Invalid email or password.");
      }
      String token = token(0);
      tokens.add(token);
      Map<String, Object> body = new LinkedHashMap<>();
      body.put("token", token);
      body.put("company_id", companyId);
      return json(200, body);
    });

    route("GET", "api/v1/companies/(\\d+)/config/", call -> {
      if (Integer.parseInt(call.pathParams.get(0)) != companyId) return error(404, "No such company.");
      return json(200, config());
    });

    route("POST", "api/v1/customers/", call -> {
      String idCardNumber = call.field("id_card_number");
      if (idCardNumber == null || idCardNumber.isEmpty()) return error(400, "id_card_number is required.");
      Customer customer = customer(idCardNumber);
      if (call.field("name") != null) customer.name = call.field("name");
      if (call.field("email") != null) customer.email = call.field("email");
      if (call.field("phone") != null) customer.phone = call.field("phone");
      return json(201, detail(customer));
    });

    route("GET", "api/v1/customers/(\\d+)/", call -> {
      Customer customer = customer(Integer.parseInt(call.pathParams.get(0)));
      return customer == null ? error(404, "No such customer.") : json(200, detail(customer));
    });

    route("PUT", "api/v1/customers/info/", call -> {
      JsonObject info = call.body == null || !call.body.isJsonObject() ? new JsonObject() : call.body.getAsJsonObject();
      Customer customer = info.has("id") ? customer(info.get("id").getAsInt()) : null;
      if (customer == null) return error(404, "No such customer.");
      if (call.field("occupation") != null) customer.occupation = call.field("occupation");
      Map<String, Object> address = new LinkedHashMap<>();
      if (info.has("address") && info.get("address").isJsonObject()) {
        for (Map.Entry<String, JsonElement> e : info.getAsJsonObject("address").entrySet()) {
          if (!e.getValue().isJsonNull()) address.put(e.getKey(), e.getValue().getAsString());
        }
      }
      if (call.field("city") != null) address.put("city", call.field("city"));
      if (call.field("province") != null) address.put("province", call.field("province"));
      if (!address.isEmpty()) customer.address = address;
      return json(200, Collections.singletonMap("id", customer.id));
    });

    route("GET", "api/v1/countries/", call -> json(200, List.of(place(90, "Türkiye"))));
    route("GET", "api/v1/countries/(\\d+)/cities/", call -> "90".equals(call.pathParams.get(0))
        ? json(200, List.of(place(34, "İstanbul"), place(6, "Ankara"), place(35, "İzmir")))
        : json(200, List.of()));
    route("GET", "api/v1/countries/(\\d+)/cities/(\\d+)/provinces/", call -> {
      switch (call.pathParams.get(1)) {
        case "34": return json(200, List.of(place(3401, "Kadıköy"), place(3402, "Beşiktaş")));
        case "6": return json(200, List.of(place(601, "Çankaya"), place(602, "Keçiören")));
        case "35": return json(200, List.of(place(3501, "Konak"), place(3502, "Karşıyaka")));
        default: return json(200, List.of());
      }
    });

    route("GET", "api/v1/forms/(\\d+)/customers/(\\d+)/", call -> contract(call, "digital"));
    route("GET", "api/v1/forms/(\\d+)/customers/(\\d+)/physical/", call -> contract(call, "physical"));

    route("POST", "api/v1/recognition/autocrop/", call -> {
      if (call.part("files[]") == null) return error(400, "An image is required.");
      Map<String, Object> additional = new LinkedHashMap<>();
      Map<String, String> read = mrz;
      if (read != null) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("value", read.get("value"));
        body.put("MRZDocumentNumber", read.get("documentNumber"));
        body.put("MRZBirthDate", read.get("birthDate"));
        body.put("MRZExpiryDate", read.get("expiryDate"));
        additional.put("mrz", body);
      }
      return json(200, Collections.singletonMap("additional_data", additional));
    });

    route("POST", "api/v1/recognition/upload/", call -> {
      Customer customer = call.part("customer_id") == null ? null : customer(Integer.parseInt(call.part("customer_id")));
      if (customer == null) return error(404, "No such customer.");
      List<String> files = call.parts.getOrDefault("files[]", List.of());
      if (files.isEmpty() && call.part("nfc") == null) return json(200, Collections.singletonMap("status", "ERROR"));
      Rule rule = ruleOfDocument(customer, call.part("type"));
      if (rule == null) return error(400, "Unknown document type " + call.part("type"));
      moveToReview(rule, call.part("attempt"));
      return json(200, Collections.singletonMap("status", "OK"));
    });

    route("POST", "api/v1/customers/(\\d+)/nfc/", call -> {
      Customer customer = customer(Integer.parseInt(call.pathParams.get(0)));
      if (customer == null) return error(404, "No such customer.");
      if (call.field("nfc") == null) return json(200, Collections.singletonMap("status", "ERROR"));
      moveToReview(customer.rule(1), null);
      return json(200, Collections.singletonMap("status", "OK"));
    });

    openRoute("GET", "api/v1/masterlists/de/", call -> {
      ByteArrayOutputStream zip = new ByteArrayOutputStream();
      try (ZipOutputStream out = new ZipOutputStream(zip)) {
        out.finish();
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
      return WalletStubServer.file("application/zip", zip.toByteArray());
    });
  }

  private Reply contract(Call call, String kind) {
    Customer customer = customer(Integer.parseInt(call.pathParams.get(1)));
    if (customer == null) return error(404, "No such customer.");
    return json(200, Collections.singletonMap("document_url",
        baseUrl() + "documents/" + kind + "-contract-" + call.pathParams.get(0) + "-" + customer.id + ".pdf"));
  }

  private Customer newCustomer(String idCardNumber) {
    Customer customer = new Customer(nextCustomerId.incrementAndGet(), idCardNumber);
    for (Object[] step : STEPS) customer.rules.add(new Rule((Integer) step[0], (String) step[1], (Integer) step[2]));
    return customer;
  }

  /** The rule whose step config lists the document (by document id or version type). */
  private static Rule ruleOfDocument(Customer customer, String documentId) {
    if (documentId == null) return null;
    for (Object[] document : DOCUMENTS) {
      if (document[1].equals(documentId) || document[2].equals(documentId)) return customer.rule((Integer) document[0]);
    }
    return null;
  }

  private static void moveToReview(Rule rule, String attempt) {
    rule.status = "PENDING_REVIEW";
    rule.attempt = attempt == null ? rule.attempt + 1 : Integer.parseInt(attempt);
  }

  private static Map<String, Object> detail(Customer customer) {
    Map<String, Object> body = new LinkedHashMap<>();
    body.put("id", customer.id);
    body.put("id_card_number", customer.idCardNumber);
    body.put("name", customer.name);
    body.put("email", customer.email);
    body.put("phone", customer.phone);
    body.put("occupation", customer.occupation);
    body.put("address", customer.address);
    List<Map<String, Object>> rules = new ArrayList<>();
    for (Rule rule : customer.rules) {
      Map<String, Object> r = new LinkedHashMap<>();
      r.put("id", rule.id);
      r.put("title", rule.title);
      r.put("status", rule.status);
      r.put("attempt", rule.attempt);
      r.put("phase", rule.phase);
      rules.add(r);
    }
    body.put("rules", rules);
    return body;
  }

  private static Map<String, Object> place(int id, String name) {
    Map<String, Object> place = new LinkedHashMap<>();
    place.put("id", id);
    place.put("name", name);
    return place;
  }

  /** The company's config: the general look and texts, and one step config per rule. */
  private static Map<String, Object> config() {
    Map<String, Object> general = new LinkedHashMap<>();
    general.put("appFontColor", "#000000");
    general.put("appBackground", "#FFFFFF");
    general.put("topBarBackground", "#FFFFFF");
    general.put("topBarFontColor", "#000000");
    general.put("errorIconColor", "#DE350B");
    general.put("successIconColor", "#36B37E");
    general.put("primaryButtonBackgroundColor", "#1E3A8A");
    general.put("primaryButtonTextColor", "#FFFFFF");
    general.put("primaryButtonBorderColor", "#1E3A8A");
    general.put("secondaryButtonBackgroundColor", "#FFFFFF");
    general.put("secondaryButtonTextColor", "#1E3A8A");
    general.put("secondaryButtonBorderColor", "#1E3A8A");
    general.put("appFontColorDisabled", "#80000000");
    general.put("language", "tr");
    general.put("mainTitleText", "Kimlik doğrulama");
    general.put("hideLogo", true);
    general.put("buttonRadiusAndroid", 20);

    List<Map<String, Object>> steps = new ArrayList<>();
    for (Object[] step : STEPS) {
      int id = (Integer) step[0];
      String title = (String) step[1];
      String label = (String) step[3];
      List<Map<String, Object>> documents = new ArrayList<>();
      for (Object[] document : DOCUMENTS) {
        if ((Integer) document[0] != id) continue;
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("type", document[2]);
        version.put("title", document[3]);
        version.put("cameraFacing", document[7]);
        version.put("aspectRatio", document[6]);
        version.put("nfc", document[5]);
        version.put("nfcOnly", false);
        if ((Boolean) document[5]) version.putAll(chipTexts());
        if ("UB".equals(document[1])) version.putAll(addressTexts());
        version.put("maxAttempt", 3);
        List<Map<String, Object>> versionSteps = new ArrayList<>();
        for (int side = 1; side <= (Integer) document[4]; side++) {
          versionSteps.add(stepTexts(side == 1 ? (String) document[3] : document[3] + " (" + side + ")"));
        }
        version.put("steps", versionSteps);
        Map<String, Object> documentConfig = new LinkedHashMap<>();
        documentConfig.put("id", document[1]);
        documentConfig.put("versions", List.of(version));
        documents.add(documentConfig);
      }

      Map<String, Object> config = new LinkedHashMap<>();
      config.put("id", id);
      config.put("title", title);
      config.put("phase", step[2]);
      config.put("maxAttempt", 3);
      config.put("formID", id == 4 || id == 5 ? 1 : null);
      config.put("documentSelectionTitle", label);
      config.put("documentSelectionDescription", "Yükleyeceğin belgenin türünü seç.");
      config.put("documents", documents);
      config.put("buttonText", byStatus(label, label + " (inceleniyor)", label + " (onaylandı)", label + " (reddedildi)"));
      config.put("buttonColor", byStatus("#1E3A8A", "#FF991F", "#36B37E", "#DE350B"));
      config.put("buttonTextColor", byStatus("#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF"));
      steps.add(config);
    }
    Map<String, Object> body = new LinkedHashMap<>();
    body.put("general_configs", general);
    body.put("step_configs", steps);
    return body;
  }

  private static Map<String, Object> stepTexts(String title) {
    Map<String, Object> texts = new LinkedHashMap<>();
    texts.put("captureTitle", title);
    texts.put("captureDescription", title);
    texts.put("confirmationTitle", title);
    texts.put("confirmationDescription", title);
    return texts;
  }

  /** The texts of a chip-reading version's screens (the chip reader, NFC switched off). */
  private static Map<String, Object> chipTexts() {
    Map<String, Object> texts = new LinkedHashMap<>();
    texts.put("nfcTitle", "Çip okuma");
    texts.put("nfcDescription1", "Belgenin çipini okut");
    texts.put("nfcDescription2", "Belgeni telefonunun arkasına yasla.");
    texts.put("nfcDescription3", "Okuma bitene kadar belgeni kıpırdatma.");
    texts.put("nfcPleaseHold", "Belgeni telefonuna yaklaştır ve bekle.");
    texts.put("holdStable", "Çip okunuyor, lütfen kıpırdatma.");
    texts.put("nfcFailed", "Çip okunamadı");
    texts.put("nfcFailedDescription", "Çip okunamadı. Belgeni yeniden telefonuna yasla ve tekrar dene.");
    texts.put("enableNfcHeader", "NFC'yi aç");
    texts.put("enableNfcDescription", "Belgenin çipini okuyabilmek için telefonunun NFC özelliğini aç.");
    return texts;
  }

  /** The texts of the address form (the proof-of-address version). */
  private static Map<String, Object> addressTexts() {
    Map<String, Object> texts = new LinkedHashMap<>();
    texts.put("basicInfoText", "Adres bilgilerini gir, sonra belgenin fotoğrafını çek.");
    texts.put("selectCityText", "İl seç");
    texts.put("selectProvinceText", "İlçe seç");
    texts.put("neigborhoodText", "Mahalle");
    texts.put("mainRoadText", "Cadde / sokak");
    texts.put("exteriorDoorText", "Dış kapı no");
    texts.put("interiorDoorText", "İç kapı no");
    texts.put("captureDocumentText", "Adres belgesinin fotoğrafını çek");
    return texts;
  }

  private static Map<String, Object> byStatus(String notUploaded, String inReview, String approved, String rejected) {
    Map<String, Object> values = new LinkedHashMap<>();
    values.put("NOT_UPLOADED", notUploaded);
    values.put("PROCESSING", inReview);
    values.put("PENDING_REVIEW", inReview);
    values.put("APPROVED", approved);
    values.put("REJECTED", rejected);
    values.put("AUTOMATICALLY_REJECTED", rejected);
    return values;
  }

  /** A JWT-shaped token whose payload names the company and the customer (0 before one). */
  private String token(int customerId) {
    Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
    String header = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
    String payload = encoder.encodeToString(("{\"company_id\":" + companyId + ",\"customer_id\":" + customerId
        + ",\"n\":" + tokens.size() + "}").getBytes(StandardCharsets.UTF_8));
    return header + "." + payload + ".stub";
  }

  private static Map<String, String> defaultMrz() {
    return mrz("I", "A12B34567", "900101", "F", "300101", "YILMAZ", "AYSE");
  }

  /**
   * The MRZ of a document as the auto-crop read returns it: an ID card's three lines (document
   * code "I") or a passport's two ("P"), issued by Turkey, with ICAO 9303 check digits; dates as
   * yyMMdd.
   */
  public static Map<String, String> mrz(String documentCode, String documentNumber, String birthDate, String sex,
      String expiryDate, String surname, String givenNames) {
    String number = pad(documentNumber, 9);
    String names = surname + "<<" + givenNames.replace(' ', '<');
    String value;
    if (documentCode.equals("P")) {
      String personal = pad("", 14);
      String line2 = number + checkDigit(number) + "TUR" + birthDate + checkDigit(birthDate) + sex + expiryDate
          + checkDigit(expiryDate) + personal + checkDigit(personal);
      String composite = line2.substring(0, 10) + line2.substring(13, 20) + line2.substring(21, 43);
      value = pad("P<TUR" + names, 44) + "\n" + line2 + checkDigit(composite);
    } else {
      String line1 = "I<TUR" + number + checkDigit(number) + pad("", 15);
      String line2 = birthDate + checkDigit(birthDate) + sex + expiryDate + checkDigit(expiryDate) + "TUR" + pad("", 11);
      String composite = line1.substring(5, 30) + line2.substring(0, 7) + line2.substring(8, 15) + line2.substring(18, 29);
      value = line1 + "\n" + line2 + checkDigit(composite) + "\n" + pad(names, 30);
    }
    Map<String, String> mrz = new LinkedHashMap<>();
    mrz.put("documentNumber", documentNumber);
    mrz.put("birthDate", birthDate);
    mrz.put("expiryDate", expiryDate);
    mrz.put("value", value);
    return mrz;
  }

  private static String pad(String text, int length) {
    StringBuilder padded = new StringBuilder(text);
    while (padded.length() < length) padded.append('<');
    return padded.toString();
  }

  /** ICAO 9303: weights 7, 3, 1 over digits, letters (A = 10) and fillers (0), modulo 10. */
  static char checkDigit(String field) {
    int[] weights = {7, 3, 1};
    int sum = 0;
    for (int i = 0; i < field.length(); i++) {
      char c = field.charAt(i);
      int value = Character.isDigit(c) ? c - '0' : Character.isLetter(c) ? c - 'A' + 10 : 0;
      sum += value * weights[i % 3];
    }
    return (char) ('0' + sum % 10);
  }

  static Reply json(int status, Object body) {
    return new Reply(status, body);
  }

  static Reply error(int status, String detail) {
    return new Reply(status, Collections.singletonMap("detail", detail));
  }

  // Serving ---------------------------------------------------------------------------------

  private void serve(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestMethod();
    String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
    byte[] bytes;
    try (InputStream in = exchange.getRequestBody()) {
      bytes = in.readAllBytes();
    }
    String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
    JsonElement body = null;
    Map<String, List<String>> parts = new LinkedHashMap<>();
    if (contentType.startsWith("multipart/form-data")) {
      parts = multipart(bytes, contentType.replaceFirst(".*boundary=", ""));
    } else if (bytes.length > 0) {
      try {
        body = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
      } catch (RuntimeException malformed) {
        WalletStubServer.send(exchange, error(400, "Malformed JSON"), GSON);
        return;
      }
    }
    Reply reply = error(404, "No such endpoint: " + method + " " + path);
    Call call = new Call(method, path, exchange.getRequestHeaders(), body, parts, List.of());
    for (Route route : routes) {
      Matcher matcher = route.path.matcher(path);
      if (route.method.equals(method) && matcher.matches()) {
        List<String> params = new ArrayList<>();
        for (int i = 1; i <= matcher.groupCount(); i++) params.add(matcher.group(i));
        call = new Call(method, path, exchange.getRequestHeaders(), body, parts, params);
        String authorization = call.header("Authorization");
        if (route.authenticated && (authorization == null || !tokens.contains(authorization.replaceFirst("^token ", "")))) {
          reply = error(401, "Invalid token.");
          break;
        }
        try {
          reply = route.handler.handle(call);
        } catch (RuntimeException failure) {
          reply = error(500, String.valueOf(failure.getMessage()));
        }
        break;
      }
    }
    calls.add(call);
    WalletStubServer.send(exchange, reply, GSON);
  }

  /** The text fields of a multipart/form-data body by name (the SDK sends no binary parts). */
  private static Map<String, List<String>> multipart(byte[] bytes, String boundary) {
    Map<String, List<String>> parts = new LinkedHashMap<>();
    String text = new String(bytes, StandardCharsets.UTF_8);
    for (String part : text.split("--" + Pattern.quote(boundary))) {
      int split = part.indexOf("\r\n\r\n");
      if (split < 0) continue;
      Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, split));
      if (!name.find()) continue;
      String value = part.substring(split + 4).replaceFirst("\r\n$", "");
      parts.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(value);
    }
    return parts;
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
