/*
 * Compiled selection tree for the current user's driver. It selects a discount estimate from the
 * primary vehicle's scoring and a paged list of trips with per-trip driving statistics. The page
 * and perPage variables are packed into one pagination object argument, while the trip status
 * filter is a fixed list. The static lists are declared child before parent, and
 * getCurrentUserQuery returns the root.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.ExtendedDriver;
import app.graphql.schema.ExtendedTrip;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.FloatType;
import app.graphql.schema.IdType;
import app.graphql.schema.IntType;
import app.graphql.schema.PaginatedTripsType;
import app.graphql.schema.VehicleType;
import app.graphql.schema.XgVehicleScoring;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledSelection;

/** Precompiled selections of the operation, for the normalized cache. */
public final class CurrentUserQuery {
  public static final CurrentUserQuery INSTANCE = new CurrentUserQuery();

  private static final List<CompiledSelection> xgScoringFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("discountEstimate", IntType.companion.getType())
        .build()
    );

  /**
   * primaryVehicle selects no fields of its own here, only the nested xgScoring object.
   */
  private static final List<CompiledSelection> primaryVehicleFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("xgScoring", XgVehicleScoring.companion.getType())
        .selections(xgScoringFields)
        .build()
    );

  /**
   * Per-trip statistics. Distances, speeding distance and duration are floats, the counts are
   * ints, and none of them is marked non-null.
   */
  private static final List<CompiledSelection> entitiesFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("speedingDistance", FloatType.companion.getType())
        .build(),
      new CompiledField.Builder("harshBrakingCount", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("distance", FloatType.companion.getType())
        .build(),
      new CompiledField.Builder("duration", FloatType.companion.getType())
        .build(),
      new CompiledField.Builder("phoneUsageCount", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("callUsageCount", IntType.companion.getType())
        .build()
    );

  /**
   * entities is a list, so entitiesFields applies to each trip. The paging wrapper selects nothing
   * else.
   */
  private static final List<CompiledSelection> tripsFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("entities", new CompiledListType(ExtendedTrip.companion.getType()))
        .selections(entitiesFields)
        .build()
    );

  /**
   * The pagination argument is an object built from two variables. With page 2 and perPage 20, it
   * resolves to {page: 2, perPage: 20}. The status argument is a literal list of four values, not
   * a variable, so every caller gets the same filter, and changing it means editing this list.
   */
  private static final List<CompiledSelection> driverFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.companion.getType()))
        .build(),
      new CompiledField.Builder("primaryVehicle", VehicleType.Companion.getType())
        .selections(primaryVehicleFields)
        .build(),
      new CompiledField.Builder("trips", PaginatedTripsType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("pagination", MapsKt.mapOf(TuplesKt.to("page", new CompiledVariable("page")), TuplesKt.to("perPage", new CompiledVariable("perPage")))).build(), new CompiledArgument.Builder("status", CollectionsKt.listOf("IMPOSSIBLE", "NORMAL", "SHORT", "UNUSUAL")).build()))
        .selections(tripsFields)
        .build()
    );

  /**
   * The user level adds only its id above the driver subtree.
   */
  private static final List<CompiledSelection> currentUserFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("driver", ExtendedDriver.companion.getType())
        .selections(driverFields)
        .build()
    );

  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("currentUser", ExtendedUser.companion.getType())
        .selections(currentUserFields)
        .build()
    );

  private CurrentUserQuery() {
  }

  /**
   * This accessor is named getCurrentUserQuery, not getSelections as in the other selection
   * classes. It returns the shared root list.
   */
  public List<CompiledSelection> getCurrentUserQuery() {
    return selections;
  }
}
