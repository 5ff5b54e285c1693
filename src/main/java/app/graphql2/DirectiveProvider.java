/*
 * Compiled selection tree for the current user's name and trial status, the driver's suspension
 * state and trial day count, the first and last trips, and the primary vehicle with its live
 * status, location and discount data. Trip, point, place, location and address lists are each
 * built once and reused wherever the same object shape recurs, such as start and stop points. The
 * fragment field lists come from AddressFields, LocationFields and PlaceFields. Their INSTANCE
 * getters run during this class's static initialization and must return ready lists then. Unlike
 * the other selection classes, the root is exposed through a static getType.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.fields.AddressFields;
import app.fields.LocationFields;
import app.fields.PlaceFields;
import app.graphql.schema.AddressType;
import app.graphql.schema.BooleanType;
import app.graphql.schema.DateScalarType;
import app.graphql.schema.DatetimeScalarType;
import app.graphql.schema.DeclineTripReasonType;
import app.graphql.schema.DeclineTripReasonTranslation;
import app.graphql.schema.ExtendedDriver;
import app.graphql.schema.ExtendedTrip;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.FloatType;
import app.graphql.schema.IdType;
import app.graphql.schema.IntType;
import app.graphql.schema.LocationType;
import app.graphql.schema.PlaceType;
import app.graphql.schema.PointType;
import app.graphql.schema.RouteStyleIndexElementType;
import app.graphql.schema.StringType;
import app.graphql.schema.TrialStatusEnum;
import app.graphql.schema.TripCategoryType;
import app.graphql.schema.TripRouteType;
import app.graphql.schema.VehicleType;
import com.obromex.dravora.type.VehicleDrivingStatus;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledSelection;

/** Precompiled selections of the operation, for the normalized cache. */
public final class DirectiveProvider {
  public static final DirectiveProvider INSTANCE = new DirectiveProvider();

  /**
   * firstTrip needs only its id and startTime, while lastTrip below selects a much larger set of
   * fields.
   */
  private static final List<CompiledSelection> firstTripFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("startTime", DatetimeScalarType.Companion.getType())
        .build()
    );

  /**
   * Shared by both translation entries of a decline reason; each selects only text.
   */
  private static final List<CompiledSelection> translationFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("text", StringType.companion.getType())
        .build()
    );

  /**
   * translation takes no arguments, and translationLanguage passes languageId. Both select text,
   * which gives a default string and a language-specific string side by side. Each is stored under
   * its own argument key, so neither overwrites the other.
   */
  private static final List<CompiledSelection> declineTripReasonFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("translation", DeclineTripReasonTranslation.companion.getType())
        .alias("translation")
        .selections(translationFields)
        .build(),
      new CompiledField.Builder("translation", DeclineTripReasonTranslation.companion.getType())
        .alias("translationLanguage")
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("languageId", new CompiledVariable("languageId")).build()))
        .selections(translationFields)
        .build()
    );

  /**
   * default is the only field in this list marked non-null. id and name may be absent.
   */
  private static final List<CompiledSelection> tripCategoryFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("default", new CompiledNotNullType(BooleanType.companion.getType()))
        .build(),
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("name", StringType.companion.getType())
        .build()
    );

  /**
   * Each element pairs a start index and a stop index with a style string. All three fields are
   * nullable.
   */
  private static final List<CompiledSelection> speedLimitIndexFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("startIndex", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("stopIndex", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("style", StringType.companion.getType())
        .build()
    );

  /**
   * speedLimitIndex is a list, so speedLimitIndexFields applies to every element. Alongside it,
   * main is selected as a plain string.
   */
  private static final List<CompiledSelection> routeFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("main", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("speedLimitIndex", new CompiledListType(RouteStyleIndexElementType.Companion.getType()))
        .selections(speedLimitIndexFields)
        .build()
    );

  /**
   * __typename is requested next to the fragment because the fragment carries the type condition
   * Address. The concrete type name tells the cache whether the AddressFields selections apply to
   * this object.
   */
  private static final List<CompiledSelection> addressFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.companion.getType()))
        .build(),
      new CompiledFragment.Builder("Address", CollectionsKt.<String>listOf("Address"))
        .selections(AddressFields.INSTANCE.getFields())
        .build()
    );

  /**
   * Combines the Location fragment, guarded by __typename, with a nested address object.
   * locationFields is shared by the trip points and by the vehicle's location and
   * drivingStatusLocation, so editing it changes all of them.
   */
  private static final List<CompiledSelection> locationFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.companion.getType()))
        .build(),
      new CompiledFragment.Builder("Location", CollectionsKt.<String>listOf("Location"))
        .selections(LocationFields.INSTANCE.getFields())
        .build(),
      new CompiledField.Builder("address", AddressType.Companion.getType())
        .selections(addressFields)
        .build()
    );

  /**
   * Used for both startPoint and stopPoint, so both are stored with the same shape: an id, a
   * timestamp, and a location built from locationFields.
   */
  private static final List<CompiledSelection> startPointFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("timestamp", DatetimeScalarType.Companion.getType())
        .build(),
      new CompiledField.Builder("location", LocationType.Companion.getType())
        .selections(locationFields)
        .build()
    );

  /**
   * Reused for startPlace, stopPlace and the vehicle's drivingStatusPlace. The Place fragment
   * applies only when __typename is Place.
   */
  private static final List<CompiledSelection> startPlaceFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.companion.getType()))
        .build(),
      new CompiledFragment.Builder("Place", CollectionsKt.<String>listOf("Place"))
        .selections(PlaceFields.INSTANCE.getFields())
        .build()
    );

  /**
   * The fullest trip shape. It selects distance, duration, the harsh-event, speeding and phone
   * counts, whether the driver declined and why, start and end times, category, route, and start
   * and stop points and places. It refers to nearly every list above it, which is why it is
   * declared after them.
   */
  private static final List<CompiledSelection> lastTripFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("distance", FloatType.companion.getType())
        .build(),
      new CompiledField.Builder("duration", FloatType.companion.getType())
        .build(),
      new CompiledField.Builder("harshAccelerationCount", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("harshBrakingCount", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("harshTurnCount", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("monitorSpeedingCount", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("callUsageCount", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("phoneUsageCount", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("speedingCount", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("speedingDistance", FloatType.companion.getType())
        .build(),
      new CompiledField.Builder("driverDeclined", BooleanType.companion.getType())
        .build(),
      new CompiledField.Builder("declineTripReason", DeclineTripReasonType.companion.getType())
        .selections(declineTripReasonFields)
        .build(),
      new CompiledField.Builder("startTime", DatetimeScalarType.Companion.getType())
        .build(),
      new CompiledField.Builder("endTime", DatetimeScalarType.Companion.getType())
        .build(),
      new CompiledField.Builder("tripCategory", TripCategoryType.Companion.getType())
        .selections(tripCategoryFields)
        .build(),
      new CompiledField.Builder("route", TripRouteType.Companion.getType())
        .selections(routeFields)
        .build(),
      new CompiledField.Builder("startPoint", PointType.Companion.getType())
        .selections(startPointFields)
        .build(),
      new CompiledField.Builder("stopPoint", PointType.Companion.getType())
        .selections(startPointFields)
        .build(),
      new CompiledField.Builder("startPlace", PlaceType.Companion.getType())
        .selections(startPlaceFields)
        .build(),
      new CompiledField.Builder("stopPlace", PlaceType.Companion.getType())
        .selections(startPlaceFields)
        .build()
    );

  /**
   * programStartAt is typed with DateScalarType, while every other time field here uses
   * DatetimeScalarType; the two are separate custom scalar types. Location and place reuse the
   * shared lists, so the vehicle's positions are stored in the same shape as trip positions.
   */
  private static final List<CompiledSelection> primaryVehicleFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("uuid", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("nickname", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("model", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("drivingStatus", VehicleDrivingStatus.Companion.getType())
        .build(),
      new CompiledField.Builder("drivingStatusTimestamp", DatetimeScalarType.Companion.getType())
        .build(),
      new CompiledField.Builder("drivingStatusLocation", LocationType.Companion.getType())
        .selections(locationFields)
        .build(),
      new CompiledField.Builder("drivingStatusPlace", PlaceType.Companion.getType())
        .selections(startPlaceFields)
        .build(),
      new CompiledField.Builder("locationTimestamp", DatetimeScalarType.Companion.getType())
        .build(),
      new CompiledField.Builder("location", LocationType.Companion.getType())
        .selections(locationFields)
        .build(),
      new CompiledField.Builder("mileageMonitoring", BooleanType.companion.getType())
        .build(),
      new CompiledField.Builder("mileageMonitoringDistance", FloatType.companion.getType())
        .build(),
      new CompiledField.Builder("scoringUpdatedAt", DatetimeScalarType.Companion.getType())
        .build(),
      new CompiledField.Builder("programStartAt", DateScalarType.Companion.getType())
        .build(),
      new CompiledField.Builder("currentDiscountEstimate", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("programEnded", BooleanType.companion.getType())
        .build()
    );

  /**
   * firstTrip and lastTrip pass the same literal status list, so both are picked among the same
   * four statuses. Changing one without the other would make them use different filters. id and
   * suspended are the non-null fields here.
   */
  private static final List<CompiledSelection> driverFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.companion.getType()))
        .build(),
      new CompiledField.Builder("suspended", new CompiledNotNullType(BooleanType.companion.getType()))
        .build(),
      new CompiledField.Builder("trialDaysCount", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("firstTrip", ExtendedTrip.companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("status", CollectionsKt.listOf("IMPOSSIBLE", "NORMAL", "SHORT", "UNUSUAL")).build()))
        .selections(firstTripFields)
        .build(),
      new CompiledField.Builder("lastTrip", ExtendedTrip.companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("status", CollectionsKt.listOf("IMPOSSIBLE", "NORMAL", "SHORT", "UNUSUAL")).build()))
        .selections(lastTripFields)
        .build(),
      new CompiledField.Builder("primaryVehicle", VehicleType.Companion.getType())
        .selections(primaryVehicleFields)
        .build()
    );

  /**
   * trialStatus is read through the trial status enum type, and the driver subtree carries
   * everything else.
   */
  private static final List<CompiledSelection> currentUserFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("name", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("trialStatus", TrialStatusEnum.Companion.getType())
        .build(),
      new CompiledField.Builder("driver", ExtendedDriver.companion.getType())
        .selections(driverFields)
        .build()
    );

  /**
   * The root takes no arguments. Only nested fields use variables, and languageId is the sole
   * variable this tree needs.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("currentUser", ExtendedUser.companion.getType())
        .selections(currentUserFields)
        .build()
    );

  private DirectiveProvider() {
  }

  /**
   * Static, unlike the instance getters of the other selection classes, so it is called on the
   * class itself. It returns the shared root list, which callers must not modify.
   */
  public static List<CompiledSelection> getType() {
    return selections;
  }
}
