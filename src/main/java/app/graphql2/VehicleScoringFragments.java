/*
 * Holds the precompiled selection tree for a driving score screen that reads two unrelated roots
 * in one request: the signed-in user with driver details, and a vehicle chosen by the vehicleId
 * variable. Several arguments are literals rather than variables, so they are fixed in this tree
 * and cannot be changed per request. Child lists precede their parents because static initializers
 * run in order, and the singleton exposes the root through getRoot().
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.BooleanType;
import app.graphql.schema.DateScalarType;
import app.graphql.schema.DatetimeScalarType;
import app.graphql.schema.ExtendedDriver;
import app.graphql.schema.ExtendedTrip;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.ExtendedVehicle;
import app.graphql.schema.FloatType;
import app.graphql.schema.IdType;
import app.graphql.schema.IntType;
import app.graphql.schema.StringType;
import app.graphql.schema.TripStatsType;
import app.graphql.schema.VehicleScoringType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledSelection;

/** Precompiled selections of the operation, for the normalized cache. */
public final class VehicleScoringFragments {
  /**
   * Built before the static lists are set. The private constructor reads none of them, and getRoot
   * reads its list only when called.
   */
  public static final VehicleScoringFragments INSTANCE = new VehicleScoringFragments();

  /**
   * The first trip's id and start time, both nullable.
   */
  private static final List<CompiledSelection> firstTripFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("startTime", DatetimeScalarType.Companion.getType())
        .build()
    );

  /**
   * firstTrip is filtered by a literal list of four status values. The same four values appear in
   * the tripStats argument below, so changing one list without the other would let the two fields
   * count different trips.
   */
  private static final List<CompiledSelection> driverFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("suspended", new CompiledNotNullType(BooleanType.companion.getType()))
        .build(),
      new CompiledField.Builder("firstTrip", ExtendedTrip.companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("status", CollectionsKt.listOf("IMPOSSIBLE", "NORMAL", "SHORT", "UNUSUAL")).build()))
        .selections(firstTripFields)
        .build()
    );

  /**
   * currentUser takes no arguments, so the cache keeps a single entry for it, shared by every
   * caller of this query.
   */
  private static final List<CompiledSelection> currentUserFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("name", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("driver", ExtendedDriver.companion.getType())
        .selections(driverFields)
        .build()
    );

  /**
   * Each scoring entry pairs a day count with a discount estimate, both as nullable ints.
   */
  private static final List<CompiledSelection> scoringFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("days", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("discountEstimate", IntType.companion.getType())
        .build()
    );

  /**
   * Per-date trip statistics. All nine fields are non-null, so every entry must carry every
   * counter, including the three risk-level trip counts and the two phone-use counts.
   */
  private static final List<CompiledSelection> tripStatsFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("date", new CompiledNotNullType(DateScalarType.Companion.getType()))
        .build(),
      new CompiledField.Builder("harshBrakingCount", new CompiledNotNullType(IntType.companion.getType()))
        .build(),
      new CompiledField.Builder("distance", new CompiledNotNullType(FloatType.companion.getType()))
        .build(),
      new CompiledField.Builder("speedingDistance", new CompiledNotNullType(FloatType.companion.getType()))
        .build(),
      new CompiledField.Builder("lowRiskTripsCount", new CompiledNotNullType(IntType.companion.getType()))
        .build(),
      new CompiledField.Builder("mediumRiskTripsCount", new CompiledNotNullType(IntType.companion.getType()))
        .build(),
      new CompiledField.Builder("highRiskTripsCount", new CompiledNotNullType(IntType.companion.getType()))
        .build(),
      new CompiledField.Builder("callUsageCount", new CompiledNotNullType(IntType.companion.getType()))
        .build(),
      new CompiledField.Builder("phoneUsageCount", new CompiledNotNullType(IntType.companion.getType()))
        .build()
    );

  /**
   * Vehicle scoring data. programStartAt is a date, while scoringUpdatedAt is a datetime, which
   * uses a separate scalar type.
   */
  private static final List<CompiledSelection> vehicleFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("programStartAt", DateScalarType.Companion.getType())
        .build(),
      new CompiledField.Builder("scoringUpdatedAt", DatetimeScalarType.Companion.getType())
        .build(),
      new CompiledField.Builder("currentDiscountEstimate", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("scoring", new CompiledListType(VehicleScoringType.companion.getType()))
        .selections(scoringFields)
        .build(),
      new CompiledField.Builder("tripStats", new CompiledListType(TripStatsType.Companion.getType()))
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("status", CollectionsKt.listOf("IMPOSSIBLE", "NORMAL", "SHORT", "UNUSUAL")).build(), new CompiledArgument.Builder("limit", 6).build()))
        .selections(tripStatsFields)
        .build()
    );

  /**
   * Two root fields. Only vehicle takes an argument, and its id comes from the variable vehicleId
   * rather than id as in the other vehicle query.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("currentUser", ExtendedUser.companion.getType())
        .selections(currentUserFields)
        .build(),
      new CompiledField.Builder("vehicle", ExtendedVehicle.companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("id", new CompiledVariable("vehicleId")).build()))
        .selections(vehicleFields)
        .build()
    );

  /**
   * Private, so the singleton is the only instance.
   */
  private VehicleScoringFragments() {
  }

  /**
   * Returns the same root list on every call.
   */
  public List<CompiledSelection> getRoot() {
    return selections;
  }
}
