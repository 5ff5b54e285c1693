/*
 * Builds, once at class load, a tree of Apollo CompiledSelection lists that follows the path
 * currentUser, then driver, then trip(id: $id), and hands out its root through getSelections. Each
 * list is a static field that nests lists declared above it through selections(), so
 * initialization runs bottom-up: the leaf lists first, then the route, point and entity lists,
 * then trip, driver and the root. The tree takes only two inputs, the operation variable id and
 * the literal pagination argument on points. The nested location and address pieces take their
 * inner fields from LocationFields and AddressFields.
 */
package app.graphql2;

import java.util.List;

import app.fields.AddressFields;
import app.fields.LocationFields;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import app.graphql.schema.AddressType;
import app.graphql.schema.ArbitraryObjectType;
import app.graphql.schema.BooleanType;
import app.graphql.schema.DatetimeScalarType;
import app.graphql.schema.ExtendedDriver;
import app.graphql.schema.ExtendedTrip;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.FloatType;
import app.graphql.schema.IdType;
import app.graphql.schema.IntType;
import app.graphql.schema.LocationType;
import app.graphql.schema.PaginatedPointsType;
import app.graphql.schema.PointType;
import app.graphql.schema.PointTypeEnum;
import app.graphql.schema.RouteStyleIndexElementType;
import app.graphql.schema.StringType;
import app.graphql.schema.TripRouteType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

// Precompiled GraphQL selections for the currentUser field with a driver's trip.
public final class CurrentUserSelections {
  /**
   * Java runs static initializers top to bottom, so this object is created before any of the lists
   * below exist. That is harmless only while the private constructor reads no field.
   */
  public static final CurrentUserSelections INSTANCE = new CurrentUserSelections();

  /**
   * Leaf list for each element of route.speedLimitIndex: two nullable ints and a nullable style
   * string, with no nested selections. It must stay above sectionFields, which reads it during
   * initialization.
   */
  private static final List<CompiledSelection> segmentFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("startIndex", IntType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("stopIndex", IntType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("style", StringType.Companion.getType())
        .build()
      
    );

  /**
   * Selections under trip.route. speedLimitIndex is wrapped in CompiledListType, so each element
   * of that list is read with segmentFields. id and main are nullable scalars.
   */
  private static final List<CompiledSelection> sectionFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("id", IdType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("main", StringType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("speedLimitIndex", new CompiledListType(RouteStyleIndexElementType.Companion.getType()))
        .selections(segmentFields)
        .build()
      
    );

  /**
   * Selections for startPoint.location. The non-null __typename sits beside a fragment whose type
   * condition and possible-types list are both Location, so the fragment's fields from
   * LocationFields apply when the returned type name is Location.
   */
  private static final List<CompiledSelection> locationFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))
        .build(),
      new CompiledFragment.Builder("Location", CollectionsKt.<String>listOf("Location"))
        .selections(LocationFields.INSTANCE.getFields())
        .build()
    );

  /**
   * Used by startPoint: a nullable id, plus location, which nests locationFields.
   */
  private static final List<CompiledSelection> pointFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("id", IdType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("location", LocationType.Companion.getType())
        .selections(locationFields)
        .build()
      
    );

  /**
   * Holds the same entries as locationFields but is a separate list. Only stopPoint's location
   * reads it, so editing one list leaves the other unchanged.
   */
  private static final List<CompiledSelection> locationFragmentFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))
        .build(),
      new CompiledFragment.Builder("Location", CollectionsKt.<String>listOf("Location"))
        .selections(LocationFields.INSTANCE.getFields())
        .build()
    );

  /**
   * Used by stopPoint. It matches pointFields except that location nests locationFragmentFields.
   */
  private static final List<CompiledSelection> endPointFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("id", IdType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("location", LocationType.Companion.getType())
        .selections(locationFragmentFields)
        .build()
      
    );

  /**
   * Selections for the address inside each points entity's location: a non-null __typename plus an
   * Address fragment whose fields come from AddressFields.
   */
  private static final List<CompiledSelection> addressFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))
        .build(),
      new CompiledFragment.Builder("Address", CollectionsKt.<String>listOf("Address"))
        .selections(AddressFields.INSTANCE.getFields())
        .build()
    );

  /**
   * Location selections for each points entity. Besides __typename and the Location fragment, it
   * adds an address field, so this branch goes one level deeper than the location at startPoint or
   * stopPoint.
   */
  private static final List<CompiledSelection> addressLocationFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))
        .build(),
      new CompiledFragment.Builder("Location", CollectionsKt.<String>listOf("Location"))
        .selections(LocationFields.INSTANCE.getFields())
        .build(),
      new CompiledField.Builder("address", AddressType.Companion.getType())
        .selections(addressFields)
        .build()
    );

  /**
   * Per-entity selections for the points page. events is a list of strings, location nests
   * addressLocationFields, and eventsStats uses ArbitraryObjectType with no sub-selections. Every
   * field in this list is nullable.
   */
  private static final List<CompiledSelection> eventFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("id", IdType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("timestamp", DatetimeScalarType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("type", PointTypeEnum.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("events", new CompiledListType(StringType.Companion.getType()))
        .build()
      ,
      
        new CompiledField.Builder("location", LocationType.Companion.getType())
        .selections(addressLocationFields)
        .build()
      ,
      
        new CompiledField.Builder("roadSpeedLimit", FloatType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("speedLimit", FloatType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("eventsStats", ArbitraryObjectType.Companion.getType())
        .build()
      
    );

  /**
   * Wraps eventFields under entities, which is a list of PointType, to form the body of the
   * paginated points field.
   */
  private static final List<CompiledSelection> entityFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("entities", new CompiledListType(PointType.Companion.getType()))
        .selections(eventFields)
        .build()
      
    );

  /**
   * Selections under trip. points carries a literal argument, not a variable: mapOf(to("perPage",
   * 1000)) builds a one-entry map, so the pagination argument is the input object {perPage: 1000}
   * whatever variables the operation receives. route, startPoint and stopPoint nest lists declared
   * above.
   */
  private static final List<CompiledSelection> routeFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("id", IdType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("startTime", DatetimeScalarType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("route", TripRouteType.Companion.getType())
        .selections(sectionFields)
        .build()
      ,
      
        new CompiledField.Builder("startPoint", PointType.Companion.getType())
        .selections(pointFields)
        .build()
      ,
      
        new CompiledField.Builder("stopPoint", PointType.Companion.getType())
        .selections(endPointFields)
        .build()
      ,
      
        new CompiledField.Builder("points", PaginatedPointsType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("pagination", MapsKt.mapOf(TuplesKt.to("perPage", 1000))).build()))
        .selections(entityFields)
        .build()
      
    );

  /**
   * Selections under driver. id and suspended are the only data fields in this tree wrapped in
   * CompiledNotNullType; the only other non-null entries are the __typename fields. trip takes its
   * id argument from the operation variable id rather than from a literal.
   */
  private static final List<CompiledSelection> driverTripFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType()))
        .build()
      ,
      
        new CompiledField.Builder("suspended", new CompiledNotNullType(BooleanType.Companion.getType()))
        .build()
      ,
      
        new CompiledField.Builder("trip", ExtendedTrip.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build()))
        .selections(routeFields)
        .build()
      
    );

  /**
   * Selections under currentUser: the user's nullable id, and the driver object, which nests
   * driverTripFields.
   */
  private static final List<CompiledSelection> driverFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("id", IdType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("driver", ExtendedDriver.Companion.getType())
        .selections(driverTripFields)
        .build()
      
    );

  /**
   * The single root entry. It is declared last because it reads driverFields, which pulls in every
   * list above it.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("currentUser", ExtendedUser.Companion.getType())
        .selections(driverFields)
        .build()
      
    );

  /**
   * Private, so INSTANCE stays the only object. It sets no state because all the data lives in
   * static fields.
   */
  private CurrentUserSelections() {
  }

  /**
   * Returns the root list built once during class initialization. Every call returns the same
   * object, which all callers share.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
