package stubs.server;

import static stubs.server.State.byId;
import static stubs.server.State.err;
import static stubs.server.State.map;
import static stubs.server.State.num;
import static stubs.server.State.of;
import static stubs.server.State.str;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerParameters;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's server: runs the app's GraphQL documents with graphql-java
 * against schema.graphqls, reading and changing {@link State}.
 */
final class Graph {
  private final State st;
  private final GraphQL graphql;
  private final SecureRandom random = new SecureRandom();

  Graph(State state, String sdl) {
    this.st = state;
    RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
        .scalar(scalar("Datetime", v -> State.iso(v instanceof Instant i ? i : Instant.parse(str(v)))))
        .scalar(scalar("Date", v -> LocalDate.parse(str(v)).toString()))
        .scalar(scalar("ArbitraryObject", v -> v instanceof String s ? Json.parse(s) : v))
        .scalar(scalar("Uuid", State::str))
        .type("RootQueryType", this::queries)
        .type("RootMutationType", this::mutations)
        .type("ExtendedUser", t -> t
            .dataFetcher("driver", e -> st.driverOf(src(e)))
            .dataFetcher("newTosAvailable", e -> st.newTos(src(e), "standard", "tos"))
            .dataFetcher("newExtendedTosAvailable", e -> st.newTos(src(e), "extended", "extendedTos"))
            .dataFetcher("newTrialTosAvailable", e -> st.newTos(src(e), "trial", "trialTos")))
        .type("ExtendedDriver", this::driver)
        .type("Vehicle", this::vehicle)
        .type("Trip", t -> t
            .dataFetcher("declineTripReason", e -> byId(st.reasons, src(e).get("declineTripReasonId")))
            .dataFetcher("tripCategory", e -> {
              Map<String, Object> c = byId(st.categories, src(e).get("categoryId"));
              return c != null ? c : st.categories.stream().filter(x -> Boolean.TRUE.equals(x.get("default"))).findFirst().orElse(null);
            })
            .dataFetcher("startPlace", e -> tripPlace(src(e), "startPoint"))
            .dataFetcher("stopPlace", e -> tripPlace(src(e), "stopPoint"))
            .dataFetcher("points", e -> page((List<?>) src(e).get("points"), e.getArgument("pagination"), 1000)))
        .type("Location", t -> t.dataFetcher("address", e -> st.address(num(src(e).get("latitude")), num(src(e).get("longitude")))))
        .type("Session", t -> t.dataFetcher("user", e -> st.user(src(e).get("userId"))))
        .type("Tos", this::translated)
        .type("ExtendedContentPage", this::translated)
        .type("ReleaseNote", this::translated)
        .type("DeclineTripReason", this::translated)
        .build();
    graphql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring))
        .defaultDataFetcherExceptionHandler(new DataFetcherExceptionHandler() {
          @Override
          public CompletableFuture<DataFetcherExceptionHandlerResult> handleException(DataFetcherExceptionHandlerParameters p) {
            Throwable x = p.getException();
            String code = x instanceof State.ApiError a ? a.code : "internal_server_error";
            if (!(x instanceof State.ApiError)) st.log("internal error: " + x);
            GraphQLError error = GraphqlErrorBuilder.newError().message(Objects.requireNonNullElse(x.getMessage(), code))
                .path(p.getPath()).location(p.getSourceLocation()).extensions(Map.of("code", code)).build();
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build());
          }
        }).build();
  }

  /** Runs one request; errors that graphql-java raises itself (syntax, validation) get code client_error. */
  Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, Map<String, Object> session) {
    Map<Object, Object> ctx = new HashMap<>();
    if (session != null) ctx.put("session", session);
    Map<String, Object> out = graphql.execute(ExecutionInput.newExecutionInput().query(query == null ? "" : query)
        .operationName(operationName).variables(variables == null ? Map.of() : variables).graphQLContext(ctx).build()).toSpecification();
    for (Map<String, Object> e : State.maps(out.get("errors"))) {
      Map<String, Object> ext = new LinkedHashMap<>(e.get("extensions") == null ? Map.of() : map(e.get("extensions")));
      ext.putIfAbsent("code", "client_error");
      e.put("extensions", ext);
    }
    return out;
  }

  // ---- helpers -------------------------------------------------------------------------------

  private static GraphQLScalarType scalar(String name, UnaryOperator<Object> out) {
    return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
      @Override public Object serialize(Object v, GraphQLContext c, Locale l) { return out.apply(v); }
      @Override public Object parseValue(Object v, GraphQLContext c, Locale l) { return out.apply(v); }
      @Override public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
        if (v instanceof StringValue s) return out.apply(s.getValue());
        throw new CoercingParseLiteralException(name + " expects a string");
      }
    }).build();
  }

  private static Map<String, Object> src(DataFetchingEnvironment e) { return e.getSource(); }
  private static <T> T arg(DataFetchingEnvironment e, String name) { return e.getArgument(name); }

  private Map<String, Object> session(DataFetchingEnvironment e) {
    Map<String, Object> s = e.getGraphQlContext().get("session");
    if (s == null || !st.sessions.containsValue(s)) throw err("unauthenticated", "Sign-in required");
    return s;
  }

  private Map<String, Object> me(DataFetchingEnvironment e) {
    Map<String, Object> u = st.user(session(e).get("userId"));
    if (u == null) throw err("unauthenticated", "Sign-in required");
    return u;
  }

  /**
   * One page of a list; pages count from 1, a page below 1 is the first (the trial's end screen asks
   * for page 0 first), and an empty list still has one page.
   */
  static Map<String, Object> page(List<?> all, Map<String, Object> pagination, int defaultPerPage) {
    Map<String, Object> p = pagination == null ? Map.of() : pagination;
    int page = p.get("page") == null ? 1 : Math.max(1, (int) num(p.get("page")));
    int per = p.get("perPage") == null ? defaultPerPage : (int) num(p.get("perPage"));
    if (per < 1) throw err("validation_format", "perPage must be positive");
    int from = (int) Math.min((long) (page - 1) * per, all.size());
    return of("entities", all.subList(from, Math.min(all.size(), from + per)), "pagination", of("page", page, "perPage", per,
        "totalEntries", all.size(), "totalPages", Math.max(1, (all.size() + per - 1) / per)));
  }

  /** translation(languageId): that language, or the default one when no languageId is given; null if missing. */
  private TypeRuntimeWiring.Builder translated(TypeRuntimeWiring.Builder t) {
    return t.dataFetcher("translation", e -> {
      String lang = arg(e, "languageId") == null ? st.lang() : str(arg(e, "languageId")).toLowerCase(Locale.ROOT).split("[-_]")[0];
      Object tr = map(src(e).get("translations")).get(lang);
      if (tr == null) return null;
      Map<String, Object> out = new LinkedHashMap<>(map(tr));
      out.putIfAbsent("id", src(e).get("id") + "-" + lang);
      return out;
    });
  }

  private Map<String, Object> tripPlace(Map<String, Object> trip, String point) {
    Map<String, Object> v = byId(st.vehicles, trip.get("vehicleId")), owner = v == null ? null : st.ownerOfVehicle(v);
    Map<String, Object> p = map(trip.get(point));
    return owner == null || p == null ? null : st.placeAt(owner.get("id"), map(p.get("location")));
  }

  private static boolean matches(Map<String, Object> entity, String search, String... keys) {
    if (search == null || search.isBlank()) return true;
    String s = search.toLowerCase(Locale.ROOT);
    for (Map<String, Object> tr : State.maps(entity.get("translations")))
      for (String k : keys) if (str(tr.get(k)) != null && str(tr.get(k)).toLowerCase(Locale.ROOT).contains(s)) return true;
    return false;
  }

  private List<Map<String, Object>> faqItems(String search) {
    List<Map<String, Object>> l = new ArrayList<>();
    for (Map<String, Object> sec : st.sections) l.addAll(State.maps(sec.get("faqItems")));
    return l.stream().filter(i -> matches(i, search, "question", "answer")).collect(Collectors.toList());
  }

  private Map<String, Object> trackingToken(Map<String, Object> u, String meid) {
    boolean mine = st.vehiclesOf(st.driverOf(u)).stream().anyMatch(v -> Objects.equals(meid, v.get("meid")));
    if (!mine) throw err("forbidden", "No vehicle of this user has meid " + meid);
    String token = HexFormat.of().formatHex(bytes(24));
    st.tokens.put(token, meid);
    st.log("tracking token issued for meid " + meid + " to user " + u.get("id"));
    return of("token", token);
  }

  private byte[] bytes(int n) {
    byte[] b = new byte[n];
    random.nextBytes(b);
    return b;
  }

  // ---- types ---------------------------------------------------------------------------------

  private TypeRuntimeWiring.Builder queries(TypeRuntimeWiring.Builder t) {
    return t
        .dataFetcher("currentUser", this::me)
        .dataFetcher("releaseNote", e -> {
          String version = arg(e, "version");
          if (version == null) return st.notes.isEmpty() ? null : st.notes.get(st.notes.size() - 1);
          return st.notes.stream().filter(n -> version.equals(n.get("version"))).findFirst().orElse(null);
        })
        .dataFetcher("activeTos", e -> st.activeTos("standard"))
        .dataFetcher("activeExtendedTos", e -> st.activeTos("extended"))
        .dataFetcher("activeTrialTos", e -> st.activeTos("trial"))
        .dataFetcher("contentPage", e -> st.pages.stream().filter(p -> Objects.equals(arg(e, "name"), p.get("name"))).findFirst()
            .orElseThrow(() -> err("not_found", "No content page " + arg(e, "name"))))
        .dataFetcher("faqItems", e -> page(faqItems(arg(e, "searchValue")), arg(e, "pagination"), 20))
        .dataFetcher("faqItem", e -> Optional.ofNullable(byId(faqItems(null), arg(e, "id"))).orElseThrow(() -> err("not_found", "FAQ item not found")))
        .dataFetcher("faqSections", e -> {
          String search = arg(e, "searchValue");
          List<Map<String, Object>> l = new ArrayList<>();
          for (Map<String, Object> sec : st.sections) {
            Map<String, Object> copy = new LinkedHashMap<>(sec);
            copy.put("faqItems", State.maps(sec.get("faqItems")).stream().filter(i -> matches(sec, search, "name") || matches(i, search, "question", "answer"))
                .collect(Collectors.toList()));
            if (matches(sec, search, "name") || !((List<?>) copy.get("faqItems")).isEmpty()) l.add(copy);
          }
          return page(l, arg(e, "pagination"), 20);
        })
        .dataFetcher("declineTripReasons", e -> st.reasons)
        .dataFetcher("vehicle", e -> st.ownVehicle(me(e), arg(e, "id"), "forbidden"))
        .dataFetcher("places", e -> page(st.placesOf(me(e).get("id")), arg(e, "pagination"), 20))
        .dataFetcher("place", e -> st.ownPlace(me(e), arg(e, "id")))
        .dataFetcher("reverseGeocoding", e -> st.address(num(arg(e, "lat")), num(arg(e, "lng"))))
        .dataFetcher("generateTrackingToken", e -> trackingToken(me(e), arg(e, "meid")));
  }

  private TypeRuntimeWiring.Builder mutations(TypeRuntimeWiring.Builder t) {
    return t
        .dataFetcher("sendLoginSms", e -> st.sendLoginCode(arg(e, "phone"), true))
        .dataFetcher("sendLoginEmail", e -> st.sendLoginCode(arg(e, "email"), false))
        .dataFetcher("signUp", e -> st.signUp(arg(e, "name"), arg(e, "email"), arg(e, "phone")))
        .dataFetcher("confirmPhone", e -> st.confirmPhone(me(e), arg(e, "code")))
        .dataFetcher("resendConfirmationCode", e -> st.resendConfirmationCode(arg(e, "type"), arg(e, "value")))
        .dataFetcher("updateProfile", e -> st.updateProfile(me(e), arg(e, "email"), arg(e, "name"), arg(e, "phone")))
        .dataFetcher("signOut", e -> st.signOut(session(e)))
        .dataFetcher("acceptActiveTos", e -> st.acceptTos(me(e), arg(e, "id")))
        .dataFetcher("declineTrip", e -> st.declineTrip(me(e), arg(e, "tripId"), arg(e, "declineTripReasonId")))
        .dataFetcher("undeclineTrip", e -> st.undeclineTrip(me(e), arg(e, "tripId")))
        .dataFetcher("createPlace", e -> st.savePlace(me(e), null, e.getArguments()))
        .dataFetcher("updatePlace", e -> st.savePlace(me(e), st.ownPlace(me(e), arg(e, "id")), e.getArguments()))
        .dataFetcher("deletePlace", e -> {
          Map<String, Object> p = st.ownPlace(me(e), arg(e, "id"));
          st.places.remove(p);
          st.log("place " + p.get("id") + " deleted");
          return p;
        })
        .dataFetcher("requestReenroll", this::requestReenroll)
        .dataFetcher("startTrial", e -> st.startTrial(arg(e, "postalCode"), arg(e, "language")))
        .dataFetcher("completeTrial", e -> st.setTrialStatus(me(e), "COMPLETED"))
        .dataFetcher("restartTrial", e -> st.setTrialStatus(me(e), "IN_PROGRESS"))
        .dataFetcher("contactAgent", e -> st.contactAgent(me(e), e.getArguments()))
        .dataFetcher("setSessionInfo", e -> {
          Map<String, Object> s = session(e);
          s.putAll(e.getArguments());
          st.log("session info of user " + s.get("userId") + ": " + Json.write(e.getArguments()));
          return s;
        })
        .dataFetcher("addPushId", e -> {
          Map<String, Object> s = session(e);
          s.put("pushId", arg(e, "pushId"));
          s.put("pushPlatform", arg(e, "pushPlatform"));
          return st.ok();
        })
        .dataFetcher("setSessionAsTracker", e -> tracker(e, true))
        .dataFetcher("unsetSessionAsTracker", e -> tracker(e, false))
        .dataFetcher("trackAppStatuses", e -> {
          session(e).put("appStatuses", e.getArguments());
          st.log("app statuses of user " + session(e).get("userId") + ": " + Json.write(e.getArguments()));
          return st.ok();
        })
        .dataFetcher("updateNotificationSettings", e -> {
          Map<String, Object> v = st.ownVehicle(me(e), arg(e, "vehicleId"), "owner_mismatch");
          v.put("notificationSettings", of("tripStart", arg(e, "tripStart"), "tripStop", arg(e, "tripStop")));
          return notificationSettings(v);
        });
  }

  private Object requestReenroll(DataFetchingEnvironment e) {
    Map<String, Object> u = me(e), d = st.driverOf(u);
    if (d == null || !Objects.equals(str(d.get("id")), arg(e, "driverId"))) throw err("owner_mismatch", "Driver belongs to another user");
    if (arg(e, "vehicleId") != null) st.ownVehicle(u, arg(e, "vehicleId"), "owner_mismatch");
    if (arg(e, "email") != null) State.checkEmail(arg(e, "email"));
    if (arg(e, "phone") != null) State.checkPhone(arg(e, "phone"));
    Map<String, Object> r = new LinkedHashMap<>(e.getArguments());
    r.put("id", st.newId());
    r.put("status", "PENDING");
    d.put("reenrollRequest", r);
    st.log("re-enrolment requested by user " + u.get("id") + ": " + Json.write(r));
    return r;
  }

  /** Marks this session as the one that tracks the driver's trips (or stops it doing so). */
  private Map<String, Object> tracker(DataFetchingEnvironment e, boolean on) {
    Map<String, Object> s = session(e), u = me(e), d = st.driverOf(u);
    if (on && (d == null || st.primaryVehicle(d) == null)) throw err("not_found", "No vehicle to track");
    if (on) st.sessions.values().stream().filter(o -> Objects.equals(o.get("userId"), u.get("id"))).forEach(o -> o.put("tracker", false));
    s.put("tracker", on);
    st.log("session of user " + u.get("id") + (on ? " is now the tracker" : " is no longer the tracker"));
    return s;
  }

  private TypeRuntimeWiring.Builder driver(TypeRuntimeWiring.Builder t) {
    Function<DataFetchingEnvironment, List<Map<String, Object>>> trips =
        e -> State.filterTrips(st.tripsOf(src(e)), arg(e, "status"), arg(e, "filter"));
    return t
        .dataFetcher("status", e -> "ACCOUNT_CREATED".equals(src(e).get("status")) && !st.tripsOf(src(e)).isEmpty() ? "TRIPS_TAKEN" : src(e).get("status"))
        .dataFetcher("trialDaysCount", e -> st.trialDays(src(e)))
        .dataFetcher("primaryVehicle", e -> st.primaryVehicle(src(e)))
        .dataFetcher("vehicle", e -> st.primaryVehicle(src(e)))
        .dataFetcher("vehicles", e -> st.vehiclesOf(src(e)))
        .dataFetcher("device", e -> {
          Map<String, Object> v = st.primaryVehicle(src(e));
          return v == null || v.get("meid") == null ? null : of("meid", v.get("meid"));
        })
        .dataFetcher("firstTrip", e -> { List<Map<String, Object>> l = trips.apply(e); return l.isEmpty() ? null : l.get(l.size() - 1); })
        .dataFetcher("lastTrip", e -> { List<Map<String, Object>> l = trips.apply(e); return l.isEmpty() ? null : l.get(0); })
        .dataFetcher("trips", e -> page(trips.apply(e), arg(e, "pagination"), 20))
        .dataFetcher("trip", e -> st.tripsOf(src(e)).stream().filter(x -> Objects.equals(x.get("id"), arg(e, "id"))).findFirst()
            .orElseThrow(() -> err("not_found", "Trip not found")));
  }

  private Map<String, Object> notificationSettings(Map<String, Object> v) {
    Map<String, Object> n = v.get("notificationSettings") == null ? Map.of() : map(v.get("notificationSettings"));
    return of("vehicleId", v.get("id"), "tripStart", Boolean.TRUE.equals(n.get("tripStart")), "tripStop", Boolean.TRUE.equals(n.get("tripStop")));
  }

  private TypeRuntimeWiring.Builder vehicle(TypeRuntimeWiring.Builder t) {
    DataFetcher<?> location = e -> src(e).get("location");
    return t
        .dataFetcher("drivingStatusLocation", location)
        .dataFetcher("drivingStatusPlace", e -> {
          Map<String, Object> owner = st.ownerOfVehicle(src(e));
          return owner == null ? null : st.placeAt(owner.get("id"), map(src(e).get("location")));
        })
        .dataFetcher("drivingStatusTimestamp", e -> Objects.requireNonNullElse(src(e).get("drivingStatusTimestamp"), st.now()))
        .dataFetcher("mileageMonitoringDistance", e -> State.total(st.countedTrips(src(e)), "distance"))
        .dataFetcher("currentDiscountEstimate", e -> st.currentDiscount(src(e)))
        .dataFetcher("scoring", e -> st.scoring(src(e)))
        .dataFetcher("xgScoring", e -> {
          Integer d = st.currentDiscount(src(e));
          return of("discountEstimate", d == null ? null : String.valueOf(d));
        })
        .dataFetcher("tripStats", e -> st.tripStats(src(e), arg(e, "status"), arg(e, "limit")))
        .dataFetcher("notificationSettings", e -> notificationSettings(src(e)));
  }
}
