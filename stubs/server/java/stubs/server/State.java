package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's server: the in-memory state, seeded from the data file and
 * changed by the mutations and the tracker uploads. Records are plain maps, so most GraphQL
 * fields read straight from them; derived values (trip figures, scoring, places, addresses) are
 * computed here.
 */
final class State {
  /** An error in the app's form: errors[].extensions.code. */
  static final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final String code;
    ApiError(String code, String message) { super(message); this.code = code; }
  }

  static ApiError err(String code, String message) { return new ApiError(code, message); }

  final Map<String, Object> data;
  final List<Map<String, Object>> users, drivers, vehicles, trips, places, addresses, reasons, tos,
      pages, notes, sections, categories;
  /** Signed-in credentials ("login\nsecret") to their sessions. */
  final Map<String, Map<String, Object>> sessions = new HashMap<>();
  /** One-time sign-in codes not yet used, by normalized login. */
  final Map<String, String> codes = new HashMap<>();
  /** Tracking tokens to the meid they were issued for. */
  final Map<String, String> tokens = new HashMap<>();
  /** Decoded tracker points by x-mobile-id, in arrival order. */
  final Map<String, List<Map<String, Object>>> tracked = new LinkedHashMap<>();
  private final Map<String, Map<String, Object>> openTrips = new HashMap<>();
  private final Consumer<String> log;
  private final SecureRandom random = new SecureRandom();
  private long nextId = 1000;

  State(String json, Consumer<String> log) {
    this.log = log;
    data = map(Json.parse(json));
    users = list("users"); drivers = list("drivers"); vehicles = list("vehicles");
    places = list("places"); addresses = list("addresses"); reasons = list("declineTripReasons");
    tos = list("tos"); pages = list("contentPages"); notes = list("releaseNotes");
    sections = list("faqSections"); categories = list("tripCategories");
    trips = new ArrayList<>();
    for (Map<String, Object> raw : list("trips")) trips.add(deriveTrip(raw));
    for (Map<String, Object> u : users) {
      Map<String, Object> auth = map(u.get("auth"));
      if (auth != null) newSession(u, loginKey(str(auth.get("uuid"))) + "\n" + auth.get("authKey"));
    }
  }

  private List<Map<String, Object>> list(String key) {
    List<Map<String, Object>> l = maps(data.get(key));
    data.put(key, l);
    return l;
  }

  // ---- small helpers -------------------------------------------------------------------------

  @SuppressWarnings("unchecked")
  static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }
  @SuppressWarnings("unchecked")
  static List<Map<String, Object>> maps(Object o) {
    return o == null ? new ArrayList<>() : new ArrayList<>((Collection<Map<String, Object>>) o);
  }

  static String str(Object o) { return o == null ? null : o.toString(); }
  static double num(Object o) { return o == null ? 0 : ((Number) o).doubleValue(); }

  static Map<String, Object> of(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
    return m;
  }

  static Map<String, Object> byId(List<Map<String, Object>> l, Object id) {
    return l.stream().filter(m -> Objects.equals(str(m.get("id")), str(id))).findFirst().orElse(null);
  }

  static String iso(Instant t) { return t.truncatedTo(ChronoUnit.SECONDS).toString(); }
  static Instant time(Object iso) { return iso == null ? null : Instant.parse(str(iso)); }
  String newId() { return String.valueOf(++nextId); }
  String now() { return iso(Instant.now()); }
  void log(String line) { log.accept(line); }
  Map<String, Object> ok() { return of("status", "OK"); }
  String lang() { return str(data.getOrDefault("defaultLanguage", "en")); }

  // ---- logins and sessions -------------------------------------------------------------------

  /** An e-mail in lower case, or a phone as digits (a 10-digit number gets the country code 1). */
  static String loginKey(String login) {
    if (login == null) return "";
    if (login.contains("@")) return login.trim().toLowerCase();
    String digits = login.replaceAll("[\\-()\\s+]", "");
    return digits.matches("\\d{10}") ? "1" + digits : digits;
  }

  static void checkPhone(String phone) {
    if (phone == null || !phone.matches("[+\\d\\s()\\-]+") || !loginKey(phone).matches("\\d{11,15}"))
      throw err("validation_format", "Phone number has invalid format");
  }

  static void checkEmail(String email) {
    if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
      throw err("validation_format", "E-mail has invalid format");
  }

  Map<String, Object> userByLogin(String login) {
    String key = loginKey(login);
    if (key.isEmpty()) return null;
    return users.stream().filter(u -> key.equals(loginKey(str(u.get("phone")))) || key.equals(loginKey(str(u.get("email")))))
        .findFirst().orElse(null);
  }

  private String code() { return String.format("%06d", random.nextInt(1_000_000)); }

  /** Makes a one-time sign-in code and "sends" it: the log line stands in for the SMS or e-mail. */
  Map<String, Object> sendLoginCode(String login, boolean sms) {
    if (sms) checkPhone(login); else checkEmail(login);
    Map<String, Object> u = userByLogin(login);
    if (u == null) throw err("not_found", (sms ? "Phone" : "E-mail") + " is not registered");
    String c = code();
    codes.put(loginKey(login), c);
    log((sms ? "SMS to " + u.get("phone") : "E-mail to " + u.get("email")) + ": your sign-in code is " + c);
    return ok();
  }

  /** The session for a Basic credential; a pending one-time code becomes a session on first use. */
  Map<String, Object> authenticate(String header) {
    if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) return null;
    String pair;
    try {
      pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
    } catch (IllegalArgumentException e) {
      return null;
    }
    int colon = pair.indexOf(':');
    if (colon < 0) return null;
    String login = loginKey(pair.substring(0, colon)), secret = pair.substring(colon + 1);
    Map<String, Object> s = sessions.get(login + "\n" + secret);
    if (s != null || !secret.equals(codes.get(login))) return s;
    codes.remove(login);
    Map<String, Object> u = userByLogin(login);
    if (u == null) return null;
    log("sign-in: user " + u.get("id") + " with " + pair.substring(0, colon));
    return newSession(u, login + "\n" + secret);
  }

  private Map<String, Object> newSession(Map<String, Object> user, String key) {
    Map<String, Object> s = of("key", key, "userId", user.get("id"), "tracker", false);
    sessions.put(key, s);
    return s;
  }

  Map<String, Object> signOut(Map<String, Object> session) {
    sessions.remove(str(session.get("key")));
    log("sign-out: user " + session.get("userId"));
    return ok();
  }

  Map<String, Object> signUp(String name, String email, String phone) {
    if (name == null || name.isBlank()) throw err("validation_format", "Name is empty");
    checkEmail(email);
    checkPhone(phone);
    if (userByLogin(email) != null || userByLogin(phone) != null)
      throw err("validation_unique", "An account with this e-mail or phone exists");
    Map<String, Object> driver = of("id", newId(), "status", "ACCOUNT_CREATED", "suspended", false, "trial", false,
        "invitedAt", now(), "vehicleIds", new ArrayList<>());
    drivers.add(driver);
    users.add(of("id", newId(), "name", name.trim(), "email", email.trim(), "phone", "+" + loginKey(phone),
        "badgeCount", 0L, "driverId", driver.get("id")));
    log("sign-up: " + email + " / +" + loginKey(phone));
    return sendLoginCode(phone, true);
  }

  Map<String, Object> updateProfile(Map<String, Object> u, String email, String name, String phone) {
    if (name != null) {
      if (name.isBlank()) throw err("validation_format", "Name is empty");
      u.put("name", name.trim());
    }
    if (email != null && !loginKey(email).equals(loginKey(str(u.get("email"))))) {
      checkEmail(email);
      if (userByLogin(email) != null) throw err("validation_unique", "E-mail is taken");
      u.put("email", email.trim());
    }
    if (phone != null && !loginKey(phone).equals(loginKey(str(u.get("phone"))))) {
      checkPhone(phone);
      if (userByLogin(phone) != null) throw err("validation_unique", "Phone is taken");
      u.put("pendingPhone", "+" + loginKey(phone));
      sendConfirmation(u);
    }
    return u;
  }

  private void sendConfirmation(Map<String, Object> u) {
    String c = code();
    u.put("pendingPhoneCode", c);
    log("SMS to " + u.get("pendingPhone") + ": your confirmation code is " + c);
  }

  Map<String, Object> confirmPhone(Map<String, Object> u, String code) {
    if (u.get("pendingPhone") == null || !Objects.equals(code, u.get("pendingPhoneCode")))
      throw err("not_found", "No phone change waits for this code");
    u.put("phone", u.remove("pendingPhone"));
    u.remove("pendingPhoneCode");
    log("phone confirmed: user " + u.get("id") + " now " + u.get("phone"));
    return ok();
  }

  Map<String, Object> resendConfirmationCode(String type, String value) {
    if ("PHONE".equals(type)) {
      checkPhone(value);
      for (Map<String, Object> u : users)
        if (loginKey(value).equals(loginKey(str(u.get("pendingPhone"))))) { sendConfirmation(u); return ok(); }
    }
    return sendLoginCode(value, "PHONE".equals(type));
  }

  // ---- users, drivers, terms -----------------------------------------------------------------

  Map<String, Object> user(Object id) { return byId(users, id); }
  Map<String, Object> driverOf(Map<String, Object> u) { return byId(drivers, u.get("driverId")); }

  Map<String, Object> ownerOfVehicle(Map<String, Object> v) {
    for (Map<String, Object> d : drivers)
      if (idsOf(d).contains(str(v.get("id"))))
        return users.stream().filter(u -> Objects.equals(u.get("driverId"), d.get("id"))).findFirst().orElse(null);
    return null;
  }

  static List<String> idsOf(Map<String, Object> driver) {
    List<?> l = (List<?>) driver.get("vehicleIds");
    return l == null ? List.of() : l.stream().map(State::str).collect(Collectors.toList());
  }

  List<Map<String, Object>> vehiclesOf(Map<String, Object> driver) {
    return idsOf(driver).stream().map(id -> byId(vehicles, id)).filter(Objects::nonNull).collect(Collectors.toList());
  }

  Map<String, Object> primaryVehicle(Map<String, Object> driver) {
    Map<String, Object> v = byId(vehicles, driver.get("primaryVehicleId"));
    return v != null ? v : vehiclesOf(driver).stream().findFirst().orElse(null);
  }

  /** The user's own vehicle, or not_found / the given code for someone else's. */
  Map<String, Object> ownVehicle(Map<String, Object> u, Object id, String otherCode) {
    Map<String, Object> v = byId(vehicles, id);
    if (v == null) throw err("not_found", "Vehicle not found");
    if (!idsOf(driverOf(u)).contains(str(id))) throw err(otherCode, "Vehicle belongs to another driver");
    return v;
  }

  Map<String, Object> activeTos(String kind) {
    return tos.stream().filter(t -> kind.equals(t.get("kind")) && Boolean.TRUE.equals(t.get("active"))).findFirst().orElse(null);
  }

  /** A newer version of the terms than the one accepted; terms never accepted are not "new". */
  boolean newTos(Map<String, Object> u, String kind, String prefix) {
    Map<String, Object> active = activeTos(kind);
    Object accepted = u.get(prefix + "AcceptedId");
    return active != null && accepted != null && !accepted.equals(active.get("id"));
  }

  Map<String, Object> acceptTos(Map<String, Object> u, String id) {
    for (String[] k : new String[][] {{"standard", "tos"}, {"extended", "extendedTos"}, {"trial", "trialTos"}}) {
      Map<String, Object> t = activeTos(k[0]);
      if (t != null && id.equals(str(t.get("id")))) {
        u.put(k[1] + "AcceptedId", id);
        u.put(k[1] + "AcceptedAt", now());
        log("terms " + id + " (" + k[0] + ") accepted by user " + u.get("id"));
        return u;
      }
    }
    throw err("not_found", "No active terms with id " + id);
  }

  Integer trialDays(Map<String, Object> driver) {
    Map<String, Object> u = users.stream().filter(x -> Objects.equals(x.get("driverId"), driver.get("id"))).findFirst().orElse(null);
    if (!Boolean.TRUE.equals(driver.get("trial")) || u == null || u.get("trialStartedAt") == null) return null;
    return (int) ChronoUnit.DAYS.between(time(u.get("trialStartedAt")).atZone(ZoneOffset.UTC).toLocalDate(),
        LocalDate.now(ZoneOffset.UTC)) + 1;
  }

  // ---- trial ---------------------------------------------------------------------------------

  Map<String, Object> startTrial(String postalCode, String language) {
    if (postalCode == null || !postalCode.trim().matches("\\d{5}")) throw err("validation_format", "Postal code has invalid format");
    String uuid = UUID.randomUUID().toString(), authKey = Long.toHexString(random.nextLong() | Long.MIN_VALUE);
    Map<String, Object> v = of("id", newId(), "uuid", UUID.randomUUID().toString(), "meid", "TRIAL-" + uuid.substring(0, 8),
        "nickname", "My car", "drivingStatus", "WAITING_FOR_DATA", "drivingStatusTimestamp", now(), "mileageMonitoring", false,
        "programStartAt", LocalDate.now(ZoneOffset.UTC).toString(), "programEnded", false,
        "notificationSettings", of("tripStart", true, "tripStop", true));
    vehicles.add(v);
    Map<String, Object> d = of("id", newId(), "status", "ACCOUNT_CREATED", "suspended", false, "trial", true,
        "vehicleIds", new ArrayList<>(List.of(v.get("id"))), "primaryVehicleId", v.get("id"));
    drivers.add(d);
    Map<String, Object> u = of("id", newId(), "postalCode", postalCode.trim(), "language", language == null ? lang() : language,
        "trialStatus", "IN_PROGRESS", "badgeCount", 0L, "driverId", d.get("id"), "trialStartedAt", now());
    Map<String, Object> near = addresses.stream().filter(a -> postalCode.trim().equals(a.get("postalCode"))).findFirst().orElse(null);
    if (near != null) u.put("city", near.get("city"));
    users.add(u);
    newSession(u, loginKey(uuid) + "\n" + authKey);
    log("trial started: user " + u.get("id") + " uuid " + uuid);
    return of("uuid", uuid, "authKey", authKey);
  }

  Map<String, Object> trialUser(Map<String, Object> u) {
    if (!Boolean.TRUE.equals(driverOf(u).get("trial"))) throw err("forbidden", "Not a trial account");
    return u;
  }

  Map<String, Object> setTrialStatus(Map<String, Object> u, String status) {
    trialUser(u).put("trialStatus", status);
    if (status.equals("IN_PROGRESS")) {
      u.put("trialStartedAt", now());
      List<String> mine = idsOf(driverOf(u));
      trips.removeIf(t -> mine.contains(str(t.get("vehicleId"))));
      vehiclesOf(driverOf(u)).forEach(v -> v.put("programEnded", false));
    }
    log("trial of user " + u.get("id") + " is now " + status);
    return ok();
  }

  Map<String, Object> contactAgent(Map<String, Object> u, Map<String, Object> a) {
    checkPhone(str(a.get("phone")));
    checkEmail(str(a.get("email")));
    if (str(a.get("firstName")).isBlank() || str(a.get("lastName")).isBlank() || !str(a.get("postalCode")).matches("\\d{5}"))
      throw err("validation_format", "Name or postal code has invalid format");
    if (Boolean.TRUE.equals(driverOf(u).get("trial"))) u.put("trialStatus", "CONTACT_AGENT");
    log("agent contact request from user " + u.get("id") + ": " + Json.write(a));
    return ok();
  }

  // ---- places and geography ------------------------------------------------------------------

  static double km(double lat1, double lng1, double lat2, double lng2) {
    double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
    double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
    return 6371.0088 * 2 * Math.asin(Math.sqrt(h));
  }

  /** The nearest known address within geocodeRadiusKm, or null. */
  Map<String, Object> address(double lat, double lng) {
    Map<String, Object> best = null;
    double bestKm = num(data.getOrDefault("geocodeRadiusKm", 1.5));
    for (Map<String, Object> a : addresses) {
      double d = km(lat, lng, num(a.get("latitude")), num(a.get("longitude")));
      if (d <= bestKm) { best = a; bestKm = d; }
    }
    return best;
  }

  List<Map<String, Object>> placesOf(Object userId) {
    return places.stream().filter(p -> Objects.equals(str(p.get("userId")), str(userId))).collect(Collectors.toList());
  }

  /** The user's place whose circle holds the location, or null. */
  Map<String, Object> placeAt(Object userId, Map<String, Object> loc) {
    if (loc == null || userId == null) return null;
    return placesOf(userId).stream().filter(p -> km(num(p.get("latitude")), num(p.get("longitude")),
        num(loc.get("latitude")), num(loc.get("longitude"))) * 1000 <= num(p.get("radius"))).findFirst().orElse(null);
  }

  Map<String, Object> ownPlace(Map<String, Object> u, Object id) {
    Map<String, Object> p = byId(places, id);
    if (p == null) throw err("not_found", "Place not found");
    if (!Objects.equals(str(p.get("userId")), str(u.get("id")))) throw err("owner_mismatch", "Place belongs to another user");
    return p;
  }

  /** Creates a place (p == null) or updates p; the arguments are checked before anything changes. */
  Map<String, Object> savePlace(Map<String, Object> u, Map<String, Object> p, Map<String, Object> args) {
    Map<String, Object> c = p == null ? new LinkedHashMap<>() : new LinkedHashMap<>(p);
    for (String k : new String[] {"address", "name", "latitude", "longitude", "radius"})
      if (args.get(k) != null) c.put(k, args.get(k));
    if (c.get("name") == null || str(c.get("name")).isBlank() || c.get("latitude") == null || c.get("longitude") == null
        || Math.abs(num(c.get("latitude"))) > 90 || Math.abs(num(c.get("longitude"))) > 180 || num(c.getOrDefault("radius", 0)) < 0)
      throw err("validation_format", "A place needs a name, a valid position and a radius of 0 or more");
    if (placesOf(u.get("id")).stream().anyMatch(o -> o != p && str(o.get("name")).equalsIgnoreCase(str(c.get("name")).trim())))
      throw err("validation_unique", "A place with this name exists");
    if (p == null) {
      c.put("id", newId());
      c.put("userId", u.get("id"));
      places.add(c);
    } else p.putAll(c);
    log("place " + c.get("id") + " saved for user " + u.get("id") + ": " + c.get("name"));
    return p == null ? c : p;
  }

  // ---- trips ---------------------------------------------------------------------------------

  private static final List<String> ALERTS = List.of("auto_harsh_braking_start", "auto_harsh_acceleration_start",
      "auto_harsh_turn_start", "auto_speeding_start", "phone_usage_start", "call_usage_start");

  /**
   * Computes a trip's figures from its raw points: [secondsFromStart, lat, lng, speedKmh, limitKmh|null, "events"].
   * auto_start/auto_stop mark the ends, auto_speeding_start the first point of each run above the limit.
   */
  Map<String, Object> deriveTrip(Map<String, Object> raw) {
    Map<String, Object> t = new LinkedHashMap<>(raw);
    List<?> pts = (List<?>) raw.get("points");
    t.remove("points");
    String id = str(raw.get("id"));
    Instant start = time(raw.get("start"));
    double dist = 0, speedDist = 0, monitorDist = 0, maxSpeed = 0, monitorKmh = num(data.getOrDefault("monitorSpeedKmh", 110));
    int idle = 0, speedingRuns = 0, monitorRuns = 0, n = pts.size();
    Map<String, Integer> counts = new HashMap<>();
    List<Map<String, Object>> points = new ArrayList<>(), styles = new ArrayList<>();
    List<?> prev = null;
    Map<String, Integer> openRuns = new HashMap<>();
    for (int k = 0; k < n; k++) {
      List<?> p = (List<?>) pts.get(k);
      double sec = num(p.get(0)), lat = num(p.get(1)), lng = num(p.get(2)), speed = num(p.get(3));
      Double limit = p.get(4) == null ? null : num(p.get(4));
      List<String> events = new ArrayList<>();
      if (k == 0) events.add("auto_start");
      for (String e : str(p.size() > 5 ? p.get(5) : "").split("[\\s|,]+")) if (!e.isEmpty()) events.add(e);
      boolean speeding = limit != null && speed > limit, monitor = speed > monitorKmh;
      boolean wasSpeeding = prev != null && prev.get(4) != null && num(prev.get(3)) > num(prev.get(4));
      if (speeding && !wasSpeeding) { events.add("auto_speeding_start"); speedingRuns++; }
      if (monitor && (prev == null || num(prev.get(3)) <= monitorKmh)) monitorRuns++;
      if (prev != null) {
        double seg = km(num(prev.get(1)), num(prev.get(2)), lat, lng);
        dist += seg;
        if (speeding) speedDist += seg;
        if (monitor) monitorDist += seg;
        if (speed == 0 && num(prev.get(3)) == 0) idle += (int) (sec - num(prev.get(0)));
      }
      if (k == n - 1) events.add("auto_stop");
      maxSpeed = Math.max(maxSpeed, speed);
      for (String e : events) counts.merge(e, 1, Integer::sum);
      // styled spans of the route: speeding runs, and phone/call use from *_start to *_end
      if (speeding && !wasSpeeding) openRuns.put("speeding", k);
      if (!speeding && openRuns.containsKey("speeding")) styles.add(span(openRuns.remove("speeding"), k - 1, "speeding"));
      for (String e : events) {
        if (e.matches("(phone|call)_usage_start")) openRuns.put(e.replace("_start", ""), k);
        if (e.matches("(phone|call)_usage_end") && openRuns.containsKey(e.replace("_end", "")))
          styles.add(span(openRuns.remove(e.replace("_end", "")), k, e.replace("_end", "")));
      }
      Map<String, Object> stats = new LinkedHashMap<>();
      for (String e : events) stats.put(e, limit == null ? of("speed", speed) : of("speed", speed, "speedLimit", limit));
      points.add(of("id", String.valueOf(Long.parseLong(id) * 1000 + k), "timestamp", iso(start.plusMillis((long) (sec * 1000))),
          "type", events.stream().anyMatch(ALERTS::contains) ? "ALERT" : "EVENT", "events", events,
          "location", of("latitude", lat, "longitude", lng), "speed", speed, "speedLimit", limit, "roadSpeedLimit", limit,
          "eventsStats", stats));
      prev = p;
    }
    for (Map.Entry<String, Integer> run : openRuns.entrySet()) styles.add(span(run.getValue(), n - 1, run.getKey()));
    double duration = n == 0 ? 0 : num(((List<?>) pts.get(n - 1)).get(0));
    t.put("startTime", iso(start));
    t.put("endTime", iso(start.plusMillis((long) (duration * 1000))));
    t.put("distance", round(dist));
    t.put("duration", duration);
    t.put("idleTime", idle);
    t.put("maxSpeed", maxSpeed);
    t.put("harshBrakingCount", counts.getOrDefault("auto_harsh_braking_start", 0));
    t.put("harshAccelerationCount", counts.getOrDefault("auto_harsh_acceleration_start", 0));
    t.put("harshTurnCount", counts.getOrDefault("auto_harsh_turn_start", 0));
    t.put("phoneUsageCount", counts.getOrDefault("phone_usage_start", 0));
    t.put("callUsageCount", counts.getOrDefault("call_usage_start", 0));
    t.put("speedingCount", speedingRuns);
    t.put("speedingDistance", round(speedDist));
    t.put("monitorSpeedingCount", monitorRuns);
    t.put("monitorSpeedingDistance", round(monitorDist));
    t.put("minimumMileageQualified", dist >= num(data.getOrDefault("minimumMileageKm", 1.0)));
    t.put("baseStatus", raw.get("status") != null ? raw.get("status")
        : dist < 0.5 || duration < 60 ? "SHORT" : maxSpeed > 250 ? "IMPOSSIBLE" : dist / Math.max(duration, 1) * 3600 < 5 ? "SLOW" : "NORMAL");
    t.put("status", raw.get("declineTripReasonId") != null ? "DECLINED" : t.get("baseStatus"));
    t.put("driverDeclined", Boolean.TRUE.equals(raw.get("driverDeclined")));
    t.put("route", of("id", id, "main", polyline(points), "speedLimitIndex", styles));
    t.put("points", points);
    t.put("startPoint", points.isEmpty() ? null : points.get(0));
    t.put("stopPoint", points.isEmpty() ? null : points.get(n - 1));
    return t;
  }

  private static Map<String, Object> span(int from, int to, String style) {
    return of("startIndex", from, "stopIndex", Math.max(from, to), "style", style);
  }

  static double round(double v) { return Math.round(v * 1000) / 1000.0; }

  /** The encoded polyline format (precision 1e5) that the app's route decoder reads. */
  static String polyline(List<Map<String, Object>> points) {
    StringBuilder b = new StringBuilder();
    long pLat = 0, pLng = 0;
    for (Map<String, Object> p : points) {
      Map<String, Object> loc = map(p.get("location"));
      long lat = Math.round(num(loc.get("latitude")) * 1e5), lng = Math.round(num(loc.get("longitude")) * 1e5);
      for (long d : new long[] {lat - pLat, lng - pLng}) {
        long v = d < 0 ? ~(d << 1) : d << 1;
        while (v >= 0x20) { b.append((char) ((0x20 | (v & 0x1f)) + 63)); v >>= 5; }
        b.append((char) (v + 63));
      }
      pLat = lat; pLng = lng;
    }
    return b.toString();
  }

  /** The driver's trips, newest first. */
  List<Map<String, Object>> tripsOf(Map<String, Object> driver) {
    List<String> mine = idsOf(driver);
    return trips.stream().filter(t -> mine.contains(str(t.get("vehicleId"))))
        .sorted(Comparator.comparing((Map<String, Object> t) -> str(t.get("startTime"))).reversed()).collect(Collectors.toList());
  }

  static List<Map<String, Object>> filterTrips(List<Map<String, Object>> l, List<?> status, Map<String, Object> filter) {
    List<Object> allowed = status == null ? null : new ArrayList<>(status);
    Map<String, Object> f = filter == null ? Map.of() : filter;
    if (f.get("status") != null) allowed = new ArrayList<>((List<?>) f.get("status"));
    if (Boolean.TRUE.equals(f.get("declinedTrips")) && allowed != null) allowed.add("DECLINED");
    if (Boolean.FALSE.equals(f.get("declinedTrips"))) { if (allowed == null) allowed = new ArrayList<>(List.of("IMPOSSIBLE", "NORMAL", "SHORT", "SLOW", "UNUSUAL")); allowed.remove("DECLINED"); }
    List<Object> ok = allowed;
    return l.stream().filter(t -> ok == null || ok.contains(t.get("status")))
        .filter(t -> f.get("driverDeclined") == null || f.get("driverDeclined").equals(t.get("driverDeclined")))
        .filter(t -> f.get("minimumMileageQualified") == null || f.get("minimumMileageQualified").equals(t.get("minimumMileageQualified")))
        .collect(Collectors.toList());
  }

  Map<String, Object> ownTrip(Map<String, Object> u, Object id) {
    Map<String, Object> t = byId(trips, id);
    if (t == null) throw err("not_found", "Trip not found");
    if (!idsOf(driverOf(u)).contains(str(t.get("vehicleId")))) throw err("owner_mismatch", "Trip belongs to another driver");
    return t;
  }

  Map<String, Object> declineTrip(Map<String, Object> u, Object tripId, Object reasonId) {
    Map<String, Object> t = ownTrip(u, tripId);
    if (byId(reasons, reasonId) == null) throw err("not_found", "Decline reason not found");
    t.put("declineTripReasonId", str(reasonId));
    t.put("driverDeclined", true);
    t.put("status", "DECLINED");
    log("trip " + tripId + " declined by user " + u.get("id") + " (reason " + reasonId + ")");
    return t;
  }

  Map<String, Object> undeclineTrip(Map<String, Object> u, Object tripId) {
    Map<String, Object> t = ownTrip(u, tripId);
    if (t.remove("declineTripReasonId") == null) throw err("validation_format", "Trip is not declined");
    t.put("driverDeclined", false);
    t.put("status", t.get("baseStatus"));
    log("trip " + tripId + " undeclined by user " + u.get("id"));
    return t;
  }

  // ---- vehicle figures -----------------------------------------------------------------------

  List<Map<String, Object>> countedTrips(Map<String, Object> v) {
    Instant from = v.get("programStartAt") == null ? Instant.EPOCH : LocalDate.parse(str(v.get("programStartAt"))).atStartOfDay(ZoneOffset.UTC).toInstant();
    return trips.stream().filter(t -> Objects.equals(str(t.get("vehicleId")), str(v.get("id"))) && !"DECLINED".equals(t.get("status"))
        && !time(t.get("startTime")).isBefore(from)).collect(Collectors.toList());
  }

  static int sum(List<Map<String, Object>> l, String key) { return l.stream().mapToInt(t -> (int) num(t.get(key))).sum(); }
  static double total(List<Map<String, Object>> l, String key) { return round(l.stream().mapToDouble(t -> num(t.get(key))).sum()); }

  /** 30 % at most, less per 100 km for harsh events, phone and call use, and the share of speeding. */
  static Integer discount(List<Map<String, Object>> l) {
    double km = total(l, "distance");
    if (km < 1) return null;
    double harsh = sum(l, "harshBrakingCount") + sum(l, "harshAccelerationCount") + sum(l, "harshTurnCount");
    double penalty = (harsh * 1.5 + sum(l, "phoneUsageCount") * 2 + sum(l, "callUsageCount")) * 100 / km + total(l, "speedingDistance") / km * 40;
    return (int) Math.max(0, Math.min(30, Math.round(30 - penalty)));
  }

  private Instant programDay(Map<String, Object> v, int days) {
    return LocalDate.parse(str(v.get("programStartAt"))).plusDays(days).atStartOfDay(ZoneOffset.UTC).toInstant();
  }

  List<Map<String, Object>> scoring(Map<String, Object> v) {
    List<Map<String, Object>> out = new ArrayList<>();
    if (v.get("programStartAt") == null) return out;
    for (int days = 30; days <= 180; days += 30) {
      Instant end = programDay(v, days);
      List<Map<String, Object>> upTo = countedTrips(v).stream().filter(t -> time(t.get("startTime")).isBefore(end)).collect(Collectors.toList());
      out.add(of("days", days, "discountEstimate", end.isAfter(Instant.now()) ? null : discount(upTo)));
    }
    return out;
  }

  Integer currentDiscount(Map<String, Object> v) {
    if (v.get("programStartAt") == null) return null;
    Instant end = programDay(v, 180);
    return discount(countedTrips(v).stream().filter(t -> time(t.get("startTime")).isBefore(end)).collect(Collectors.toList()));
  }

  static String risk(Map<String, Object> t) {
    double events = num(t.get("harshBrakingCount")) + num(t.get("harshAccelerationCount")) + num(t.get("harshTurnCount"))
        + num(t.get("phoneUsageCount")) + num(t.get("callUsageCount"));
    double share = num(t.get("speedingDistance")) / Math.max(num(t.get("distance")), 0.001);
    return events >= 3 || share > 0.2 ? "high" : events >= 1 || share > 0.05 ? "medium" : "low";
  }

  /** One entry per month, oldest first, for the `limit` months up to the month of the newest trip. */
  List<Map<String, Object>> tripStats(Map<String, Object> v, List<?> status, Integer limit) {
    List<Map<String, Object>> l = filterTrips(trips.stream().filter(t -> Objects.equals(str(t.get("vehicleId")), str(v.get("id"))))
        .collect(Collectors.toList()), status, null);
    YearMonth last = l.stream().map(t -> YearMonth.from(time(t.get("startTime")).atZone(ZoneOffset.UTC)))
        .max(Comparator.naturalOrder()).orElse(YearMonth.now(ZoneOffset.UTC));
    List<Map<String, Object>> out = new ArrayList<>();
    for (int k = (limit == null ? 6 : limit) - 1; k >= 0; k--) {
      YearMonth ym = last.minusMonths(k);
      List<Map<String, Object>> m = l.stream().filter(t -> YearMonth.from(time(t.get("startTime")).atZone(ZoneOffset.UTC)).equals(ym))
          .collect(Collectors.toList());
      out.add(of("date", ym.atDay(1).toString(), "harshBrakingCount", sum(m, "harshBrakingCount"), "distance", total(m, "distance"),
          "speedingDistance", total(m, "speedingDistance"), "callUsageCount", sum(m, "callUsageCount"), "phoneUsageCount", sum(m, "phoneUsageCount"),
          "lowRiskTripsCount", m.stream().filter(t -> risk(t).equals("low")).count(),
          "mediumRiskTripsCount", m.stream().filter(t -> risk(t).equals("medium")).count(),
          "highRiskTripsCount", m.stream().filter(t -> risk(t).equals("high")).count()));
    }
    return out;
  }

  // ---- tracker uploads -----------------------------------------------------------------------

  private static final Map<String, String> TRACKER_EVENTS = Map.of("bosch_braking", "auto_harsh_braking_start",
      "bosch_acceleration", "auto_harsh_acceleration_start", "bosch_turn_left", "auto_harsh_turn_start",
      "bosch_turn_right", "auto_harsh_turn_start", "phone_usage_start", "phone_usage_start", "phone_usage_end", "phone_usage_end",
      "call_usage_start", "call_usage_start", "call_usage_end", "call_usage_end");

  /**
   * Applies uploaded points to the vehicle with this meid: its location and driving status, and a
   * new trip from a "start" point to the next "stop" point.
   */
  void applyTrackerPoints(String meid, List<Map<String, Object>> points) {
    Map<String, Object> v = vehicles.stream().filter(x -> meid.equals(x.get("meid"))).findFirst().orElse(null);
    if (v == null) return;
    List<Map<String, Object>> sorted = new ArrayList<>(points);
    sorted.sort(Comparator.comparingDouble(p -> num(p.get("timestamp"))));
    for (Map<String, Object> p : sorted) {
      Instant ts = Instant.ofEpochMilli(Math.round(num(p.get("timestamp")) * 1000));
      Map<String, Object> loc = p.get("location") instanceof Map ? map(p.get("location")) : null;
      List<String> events = p.get("events") instanceof List<?> l ? l.stream().map(State::str).collect(Collectors.toList()) : List.of();
      if (loc != null) {
        v.put("location", of("latitude", num(loc.get("latitude")), "longitude", num(loc.get("longitude"))));
        v.put("locationTimestamp", iso(ts));
      }
      if (events.contains("start")) {
        openTrips.put(meid, of("id", newId(), "vehicleId", v.get("id"), "start", ts.toString(), "points", new ArrayList<List<Object>>()));
        drivingStatus(v, "IN_TRIP", ts);
      }
      Map<String, Object> open = openTrips.get(meid);
      if (open != null && loc != null) {
        String mapped = events.stream().map(TRACKER_EVENTS::get).filter(Objects::nonNull).collect(Collectors.joining(" "));
        @SuppressWarnings("unchecked") List<List<Object>> raw = (List<List<Object>>) open.get("points");
        raw.add(Arrays.asList(Duration.between(time(open.get("start")), ts).toMillis() / 1000.0,
            num(loc.get("latitude")), num(loc.get("longitude")), num(loc.get("speed")), null, mapped));
      }
      if (events.contains("unplugged")) drivingStatus(v, "UNPLUGGED", ts);
      if (events.contains("plugged") && open == null) drivingStatus(v, "INSTALLED", ts);
      if (events.contains("stop") && open != null) {
        openTrips.remove(meid);
        if (((List<?>) open.get("points")).size() >= 2) {
          Map<String, Object> t = deriveTrip(open);
          trips.add(t);
          log("trip " + t.get("id") + " recorded for vehicle " + v.get("id") + ": " + t.get("distance") + " km, " + t.get("duration") + " s");
        }
        drivingStatus(v, "PARKED", ts);
      }
    }
  }

  private void drivingStatus(Map<String, Object> v, String status, Instant ts) {
    v.put("drivingStatus", status);
    v.put("drivingStatusTimestamp", iso(ts));
  }
}
