/*
 * Stand-in for the wallet's REST backend, which can't be had here: a JDK HTTP server on this
 * machine that keeps its state in memory and answers with the envelopes the app reads
 * (ApiResponse, ApiListResponse, and ApiErrorResponse under a non-2xx status). Each area of the
 * API registers its routes from a class of its own (VersionRoutes, ...).
 */
package com.torlarel.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WalletStubServer implements AutoCloseable {

  /** What a route answers: an HTTP status and a JSON body. */
  public static final class Reply {
    final int status;
    final Object body;
    final String contentType;
    /** Where a redirect (3xx) sends the client; null for none. */
    String location;

    Reply(int status, Object body) {
      this(status, body, "application/json; charset=utf-8");
    }

    Reply(int status, Object body, String contentType) {
      this.status = status;
      this.body = body;
      this.contentType = contentType;
    }
  }

  /** One request as the server saw it. */
  public static class Call {
    public final String method;
    public final String path;
    public final Map<String, List<String>> headers;
    public final JsonElement body;
    public final List<String> pathParams;
    /** The query string as sent (still encoded); null when none. */
    public final String query;

    Call(String method, String path, Map<String, List<String>> headers, JsonElement body,
        List<String> pathParams, String query) {
      this.method = method;
      this.path = path;
      this.headers = headers;
      this.body = body;
      this.pathParams = pathParams;
      this.query = query;
    }

    /** A parameter of the query string, decoded; null when absent. */
    public String queryParam(String name) {
      return query == null ? null : decodeForm(query).get(name);
    }

    public String header(String name) {
      for (Map.Entry<String, List<String>> e : headers.entrySet()) {
        if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
      }
      return null;
    }

    /** A string field of the JSON body; null when absent. */
    public String field(String name) {
      if (body == null || !body.isJsonObject()) return null;
      JsonElement value = body.getAsJsonObject().get(name);
      return value == null || value.isJsonNull() ? null : value.getAsString();
    }
  }

  public interface Handler {
    Reply handle(Call call);
  }

  private static final class Route {
    final String method;
    final Pattern path;
    final Handler handler;

    Route(String method, Pattern path, Handler handler) {
      this.method = method;
      this.path = path;
      this.handler = handler;
    }
  }

  static final Gson GSON = new GsonBuilder().serializeNulls().create();

  private final HttpServer server;
  private final List<Route> routes = new CopyOnWriteArrayList<>();
  private final List<Call> calls = new CopyOnWriteArrayList<>();

  /** The app's release that the backend calls current, and the oldest it still serves. */
  public final VersionRoutes versions = new VersionRoutes();

  /** The customers, their sessions and the codes sent to them. */
  public final WalletState state = new WalletState();

  /** The cards: physical cards on sale, linking, PINs, closing (CardsRoutes). */
  public final CardsRoutes cards = new CardsRoutes(state);
  /** The campaigns the app shows (teasers on home). */
  public final CampaignsRoutes campaigns = new CampaignsRoutes();
  /** What the Other tab asks of the customer: limits, e-mail, phone, password, invitations. */
  public final OtherRoutes other = new OtherRoutes();
  /** Transfers to wallet cards and to banks (EFT/FAST), with the backend's working-hours clock. */
  public final TransfersRoutes transfers = new TransfersRoutes();

  /** Bills (categories, institutions, debts, saved bills) and e-pins (brands, stock, orders). */
  public final PaymentsRoutes payments = new PaymentsRoutes();
  /** Bank cards, saved cards and card top-ups; banks and cash points; Multinet. */
  public final LoadBalanceRoutes loadBalance = new LoadBalanceRoutes();
  public final LocationsRoutes locations = new LocationsRoutes();
  public final MultinetRoutes multinet = new MultinetRoutes();

  private WalletStubServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::serve);
    versions.register(this);
    AuthRoutes.register(this, state);
    AccountsRoutes.register(this, state);
    cards.register(this);
    SignUpRoutes.register(this, state);
    PasswordRoutes.register(this, state);
    IdentityRoutes.register(this, state);
    DocumentRoutes.register(this);
    other.register(this, state);
    transfers.register(this, state);
    payments.register(this, state);
    loadBalance.register(this, state);
    TransactionsRoutes.register(this, state);
    locations.register(this, state);
    multinet.register(this, state);
    campaigns.register(this, state);
  }

  /** Starts a server on [port] of this machine's loopback address; 0 takes a free port. */
  public static WalletStubServer start(int port) throws IOException {
    WalletStubServer stub = new WalletStubServer(port);
    stub.server.start();
    return stub;
  }

  /** The base URL the app takes (NetworkModule.BASE_URL_PROPERTY), ending in a slash. */
  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  /** The requests served so far, oldest first. */
  public List<Call> calls() {
    return Collections.unmodifiableList(new ArrayList<>(calls));
  }

  /**
   * Routes [method] requests whose path (without the leading slash) matches [pathRegex]; the
   * regex's groups become the call's path parameters.
   */
  public void route(String method, String pathRegex, Handler handler) {
    routes.add(new Route(method, Pattern.compile(pathRegex), handler));
  }

  // Envelopes -------------------------------------------------------------------------------

  /** ApiResponse: 200 with the payload under response (null for Unit). */
  public static Reply ok(Object response) {
    Map<String, Object> envelope = new LinkedHashMap<>();
    envelope.put("httpCode", 200);
    envelope.put("description", "OK");
    envelope.put("response", response);
    return new Reply(200, envelope);
  }

  /** ApiListResponse: 200 with the items under response.list. */
  public static Reply list(List<?> items) {
    return ok(Collections.singletonMap("list", items));
  }

  /** ApiErrorResponse: [status] with the server's error code and text under response. */
  public static Reply error(int status, String errorCode, String errorDescription) {
    Map<String, Object> error = new LinkedHashMap<>();
    error.put("errorCode", errorCode);
    error.put("errorDescription", errorDescription);
    Map<String, Object> envelope = new LinkedHashMap<>();
    envelope.put("httpCode", status);
    envelope.put("description", errorDescription);
    envelope.put("response", error);
    return new Reply(status, envelope);
  }

  /**
   * The answer of a call whose payload the app reads as Unit: an empty object, since the app hands
   * the payload on as a non-null Unit.
   */
  public static Reply done() {
    return ok(Map.of());
  }

  /** 401: no signed-in session, or not the customer the path names. */
  public static Reply sessionExpired() {
    return error(401, "401", "Oturumunuz sona erdi.");
  }

  /** 401: the one-use token of a flow's step is unknown or used up. */
  public static Reply timedOut() {
    return error(401, "2002", "Oturum süresi doldu, lütfen tekrar deneyin.");
  }

  /** 400: the SMS code typed is not the one sent. */
  public static Reply wrongCode() {
    return error(400, "2004", "Girdiğiniz kod hatalı.");
  }

  /** A file as it is, e.g. a PDF ("application/pdf"). */
  public static Reply file(String contentType, byte[] bytes) {
    return new Reply(200, bytes, contentType);
  }

  /** A 302 sending the client (a browser: a web view) to [location]. */
  public static Reply redirect(String location) {
    Reply reply = new Reply(302, new LinkedHashMap<>());
    reply.location = location;
    return reply;
  }

  /** A 400 listing a message per invalid field under validationErrors. */
  public static Reply validationError(String field, String message) {
    Map<String, Object> body = new LinkedHashMap<>();
    body.put("validationErrors", Collections.singletonMap(field, message));
    return new Reply(400, body);
  }

  // Serving ---------------------------------------------------------------------------------

  private void serve(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestMethod();
    String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
    String query = exchange.getRequestURI().getRawQuery();
    JsonElement body = null;
    try (InputStream in = exchange.getRequestBody()) {
      String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      String type = exchange.getRequestHeaders().getFirst("Content-Type");
      if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
        // A form a web page posts: its fields become the body's (string) fields.
        body = GSON.toJsonTree(decodeForm(text));
      } else if (!text.isBlank()) body = JsonParser.parseString(text);
    } catch (RuntimeException malformed) {
      send(exchange, validationError("body", "Malformed JSON"), GSON);
      return;
    }
    Reply reply = error(404, "404", "No such endpoint: " + method + " " + path);
    Call unmatched = new Call(method, path, exchange.getRequestHeaders(), body, List.of(), query);
    for (Route route : routes) {
      Matcher matcher = route.path.matcher(path);
      if (route.method.equals(method) && matcher.matches()) {
        List<String> params = new ArrayList<>();
        for (int i = 1; i <= matcher.groupCount(); i++) params.add(matcher.group(i));
        Call call = new Call(method, path, exchange.getRequestHeaders(), body, params, query);
        calls.add(call);
        unmatched = null;
        try {
          reply = route.handler.handle(call);
        } catch (RuntimeException failure) {
          reply = error(500, "500", String.valueOf(failure.getMessage()));
        }
        break;
      }
    }
    if (unmatched != null) calls.add(unmatched);
    send(exchange, reply, GSON);
  }

  /** Sends [reply], its body as it is when bytes, else as the JSON [gson] writes of it. */
  static void send(HttpExchange exchange, Reply reply, Gson gson) throws IOException {
    byte[] bytes = reply.body instanceof byte[]
        ? (byte[]) reply.body
        : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", reply.contentType);
    if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
    exchange.sendResponseHeaders(reply.status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  @Override
  public void close() {
    server.stop(0);
  }

  /** The fields of a form or query string (name=value&...), decoded. */
  static Map<String, String> decodeForm(String text) {
    Map<String, String> fields = new LinkedHashMap<>();
    for (String pair : text.split("&")) {
      if (pair.isEmpty()) continue;
      int eq = pair.indexOf('=');
      String name = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
    return fields;
  }
}
