package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;

/**
 * Stand-in for the app's server, for tests and local runs. Loopback only. It serves
 * <ul>
 *   <li>GraphQL at {@code POST /} (the app's GraphQL URL is the server root), run against
 *       schema.graphqls over in-memory state seeded from data.json;</li>
 *   <li>the version status at {@code GET }{@link #VERSION_PATH};</li>
 *   <li>the tracker upload at {@code POST }{@link #TRACKER_PATH}: gzip-compressed msgpack with
 *       {@code Authorization: Bearer <token from generateTrackingToken>} and {@code x-mobile-id}.</li>
 * </ul>
 * Sign-in codes are not sent anywhere: they are written to the log, which tests read.
 */
public final class StandInServer implements AutoCloseable {
  public static final String VERSION_PATH = "/api/versions-manager/v1/projects/app/environments/prod/clients/android/versions/status";
  public static final String TRACKER_PATH = "/tracker";

  private final HttpServer http;
  private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
    Thread t = new Thread(r, "stand-in-server");
    t.setDaemon(true);
    return t;
  });
  private final List<String> log = new CopyOnWriteArrayList<>();
  private final Map<String, Object> clientInfo = Collections.synchronizedMap(new LinkedHashMap<>());
  private final boolean echo;
  private final State state;
  private final Graph graph;

  /** Starts on a free port with the default data.json. */
  public static StandInServer start() throws IOException { return start(0, null); }
  public static StandInServer start(int port) throws IOException { return start(port, null); }

  /**
   * Starts on 127.0.0.1:port (0 picks a free port). dataFile null means data.json from the class
   * path or stubs/server/ under the working directory; schema.graphqls is taken from beside the
   * data file, else from the same places.
   */
  public static StandInServer start(int port, Path dataFile) throws IOException { return new StandInServer(port, dataFile, false); }

  private StandInServer(int port, Path dataFile, boolean echo) throws IOException {
    this.echo = echo;
    if (dataFile != null && !Files.exists(dataFile)) throw new FileNotFoundException(dataFile.toString());
    state = new State(load(dataFile, "data.json"), this::log);
    graph = new Graph(state, load(dataFile == null ? null : dataFile.resolveSibling("schema.graphqls"), "schema.graphqls"));
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.setExecutor(pool);
    http.createContext("/", this::exchange);
    http.start();
    log("stand-in server listening at " + baseUrl());
  }

  private static String load(Path preferred, String name) throws IOException {
    if (preferred != null && Files.exists(preferred)) return Files.readString(preferred);
    try (InputStream in = StandInServer.class.getResourceAsStream("/" + name)) {
      if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    Path p = Path.of("stubs", "server", name);
    if (Files.exists(p)) return Files.readString(p);
    throw new FileNotFoundException(name + " is neither on the class path nor in stubs/server/ (pass a data file path)");
  }

  // ---- API for tests -------------------------------------------------------------------------

  public int port() { return http.getAddress().getPort(); }

  /** http://127.0.0.1:PORT/ : the GraphQL URL, and the base of the other two. */
  public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
  public String graphqlUrl() { return baseUrl(); }
  public String versionUrl() { return "http://127.0.0.1:" + port() + VERSION_PATH; }
  public String trackerUrl() { return "http://127.0.0.1:" + port() + TRACKER_PATH; }

  /** The log lines so far, oldest first (the SMS and e-mails are among them). */
  public List<String> log() { return List.copyOf(log); }

  /** The last code "sent" by SMS or e-mail to this phone (any form) or e-mail, or null. */
  public String lastCode(String phoneOrEmail) {
    String key = State.loginKey(phoneOrEmail);
    Pattern p = Pattern.compile("^(?:SMS|E-mail) to (.+?): your .* code is (\\d{6})$");
    for (int k = log.size() - 1; k >= 0; k--) {
      Matcher m = p.matcher(log.get(k));
      if (m.matches() && State.loginKey(m.group(1)).equals(key)) return m.group(2);
    }
    return null;
  }

  /** The decoded tracker points received with this x-mobile-id, oldest first. */
  public List<Map<String, Object>> trackerPoints(String mobileId) {
    synchronized (state) {
      return List.copyOf(state.tracked.getOrDefault(mobileId, List.of()));
    }
  }

  /** All decoded tracker points by x-mobile-id. */
  public Map<String, List<Map<String, Object>>> trackerPoints() {
    synchronized (state) {
      return new LinkedHashMap<>(state.tracked);
    }
  }

  /** The last client-info "data" map uploaded with this x-mobile-id, or null. */
  public Map<String, Object> trackerClientInfo(String mobileId) { return State.map(clientInfo.get(mobileId)); }

  public void stop() {
    http.stop(0);
    pool.shutdownNow();
    log("stand-in server stopped");
  }

  @Override public void close() { stop(); }

  private void log(String line) {
    log.add(line);
    if (echo) System.out.println("[stand-in] " + line);
  }

  // ---- HTTP ----------------------------------------------------------------------------------

  private void exchange(HttpExchange ex) {
    try (ex) {
      String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
      byte[] body = ex.getRequestBody().readAllBytes();
      if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding")))
        body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
      if (method.equals("POST") && path.equals("/")) graphql(ex, body);
      else if (method.equals("GET") && path.equals(VERSION_PATH)) send(ex, 200, state.data.get("versionStatus"));
      else if (method.equals("POST") && path.equals(TRACKER_PATH)) tracker(ex, body);
      else send(ex, 404, Map.of("message", "no route for " + method + " " + path));
    } catch (Exception e) {
      log("http error: " + e);
      try {
        send(ex, 500, Map.of("message", String.valueOf(e.getMessage())));
      } catch (IOException ignored) {
        // the client is gone
      }
    }
  }

  private void send(HttpExchange ex, int status, Object json) throws IOException {
    byte[] out = Json.write(json).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.getResponseHeaders().set("x-request-id", UUID.randomUUID().toString());
    ex.sendResponseHeaders(status, out.length);
    ex.getResponseBody().write(out);
  }

  private void graphql(HttpExchange ex, byte[] body) throws IOException {
    Map<String, Object> req;
    try {
      req = State.map(Json.parse(new String(body, StandardCharsets.UTF_8)));
    } catch (RuntimeException e) {
      send(ex, 400, Map.of("errors", List.of(Map.of("message", "Body is not a GraphQL JSON request", "extensions", Map.of("code", "client_error")))));
      return;
    }
    String op = State.str(req.get("operationName"));
    Map<String, Object> out;
    Object who;
    synchronized (state) {
      String auth = ex.getRequestHeaders().getFirst("Authorization");
      Map<String, Object> session = state.authenticate(auth);
      if (auth != null && session == null) {
        // Wrong credentials are refused before the operation runs, as HTTP 401.
        log("graphql " + (op == null ? "-" : op) + " -> 401 (wrong credentials)");
        send(ex, 401, Map.of("errors", List.of(Map.of("message", "Wrong credentials", "extensions", Map.of("code", "unauthenticated")))));
        return;
      }
      who = session == null ? "-" : session.get("userId");
      out = graph.execute(State.str(req.get("query")), op, State.map(req.get("variables")), session);
    }
    List<String> codes = new ArrayList<>();
    for (Map<String, Object> e : State.maps(out.get("errors"))) codes.add(State.str(State.map(e.get("extensions")).get("code")));
    log("graphql " + (op == null ? "-" : op) + " user=" + who + " -> " + (codes.isEmpty() ? "ok" : "errors " + codes));
    send(ex, 200, out);
  }

  private void tracker(HttpExchange ex, byte[] body) throws IOException {
    String auth = ex.getRequestHeaders().getFirst("Authorization"), mobileId = ex.getRequestHeaders().getFirst("x-mobile-id");
    String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
    synchronized (state) {
      String meid = token == null ? null : state.tokens.get(token);
      if (meid == null) {
        log("tracker: 401 for x-mobile-id " + mobileId + " (unknown token)");
        send(ex, 401, Map.of("message", "invalid token", "errors", "unauthenticated"));
        return;
      }
      if (mobileId == null || !mobileId.endsWith(meid)) {
        log("tracker: 403 for x-mobile-id " + mobileId + " (token is for " + meid + ")");
        send(ex, 403, Map.of("message", "x-mobile-id does not match the token", "errors", "forbidden"));
        return;
      }
      List<Map<String, Object>> points;
      try {
        Map<String, Object> payload = State.map(unpack(body));
        points = State.maps(payload.get("time_points"));
        if (payload.get("data") != null) clientInfo.put(mobileId, payload.get("data"));
      } catch (IOException | RuntimeException e) {
        log("tracker: 400 for x-mobile-id " + mobileId + ": " + e);
        send(ex, 400, Map.of("message", "body is not gzip msgpack {time_points:[...]}", "errors", String.valueOf(e.getMessage())));
        return;
      }
      state.tracked.computeIfAbsent(mobileId, k -> new ArrayList<>()).addAll(points);
      List<Object> events = new ArrayList<>();
      for (Map<String, Object> p : points) if (p.get("events") instanceof List<?> l) events.addAll(l);
      log("tracker: " + points.size() + " points from " + mobileId + (events.isEmpty() ? "" : " events " + events));
      state.applyTrackerPoints(meid, points);
      send(ex, 200, Map.of("message", "ok", "received", points.size()));
    }
  }

  /** Decodes one msgpack value into maps, lists, strings, numbers, booleans and nulls. */
  static Object unpack(byte[] bytes) throws IOException {
    try (MessageUnpacker u = MessagePack.newDefaultUnpacker(bytes)) {
      return Json.parse(u.unpackValue().toJson());
    }
  }

  /** Args: [port (0 = free)] [data file]. Prints the base URL, then serves until stopped. */
  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
    StandInServer s = new StandInServer(port, args.length > 1 ? Path.of(args[1]) : null, true);
    System.out.println(s.baseUrl());
    System.out.println("version status: " + s.versionUrl());
    System.out.println("tracker upload: " + s.trackerUrl());
    CountDownLatch done = new CountDownLatch(1);
    Runtime.getRuntime().addShutdownHook(new Thread(() -> { s.stop(); done.countDown(); }));
    done.await();
  }
}
