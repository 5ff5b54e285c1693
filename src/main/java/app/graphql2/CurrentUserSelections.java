package app.graphql2;

import java.util.List;

import app.fields.AddressFields;
import app.fields.LocationFields;
import j5.n_2;
import k5.F_2;
import k5.o_2;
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
import app.graphql.schema.Location2;
import app.graphql.schema.PaginatedPointsType;
import app.graphql.schema.PointType;
import app.graphql.schema.PointTypeEnum;
import app.graphql.schema.RouteStyleIndexElementType;
import app.graphql.schema.StringType;
import app.graphql.schema.TripRouteType;
import x0.i_2;
import x0.k_2;
import x0.l_2;
import x0.m_2;
import x0.q_2;
import x0.s_2;

// Precompiled GraphQL selections for the currentUser field with a driver's trip.
public final class CurrentUserSelections {
  public static final CurrentUserSelections INSTANCE = new CurrentUserSelections();

  private static final List<q_2> segmentFields = o_2.<q_2>l(
      
        new k_2.a_2("startIndex", IntType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("stopIndex", IntType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("style", StringType.Companion.getType())
        .c()
      
    );

  /**
   * These fields are selected under route. speedLimitIndex is a list whose entries carry
   * startIndex, stopIndex and style from segmentFields.
   */
  private static final List<q_2> sectionFields = o_2.<q_2>l(
      
        new k_2.a_2("id", IdType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("main", StringType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("speedLimitIndex", m_2.a(RouteStyleIndexElementType.Companion.getType()))
        .e(segmentFields)
        .c()
      
    );

  /**
   * This list is identical to locationFragmentFields. startPoint uses this one and stopPoint the
   * other, so editing one leaves the other point unchanged.
   */
  private static final List<q_2> locationFields = o_2.<q_2>l(
      new k_2.a_2("__typename", m_2.b(StringType.Companion.getType()))
        .c(),
      new l_2.a_2("Location", o_2.<String>d("Location"))
        .b(LocationFields.INSTANCE.getFields())
        .a()
    );

  private static final List<q_2> pointFields = o_2.<q_2>l(
      
        new k_2.a_2("id", IdType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("location", Location2.Companion.getType())
        .e(locationFields)
        .c()
      
    );

  private static final List<q_2> locationFragmentFields = o_2.<q_2>l(
      new k_2.a_2("__typename", m_2.b(StringType.Companion.getType()))
        .c(),
      new l_2.a_2("Location", o_2.<String>d("Location"))
        .b(LocationFields.INSTANCE.getFields())
        .a()
    );

  private static final List<q_2> endPointFields = o_2.<q_2>l(
      
        new k_2.a_2("id", IdType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("location", Location2.Companion.getType())
        .e(locationFragmentFields)
        .c()
      
    );

  private static final List<q_2> addressFields = o_2.<q_2>l(
      new k_2.a_2("__typename", m_2.b(StringType.Companion.getType()))
        .c(),
      new l_2.a_2("Address", o_2.<String>d("Address"))
        .b(AddressFields.INSTANCE.getFields())
        .a()
    );

  /**
   * Event locations get the LocationFields entry plus an address with its own __typename and
   * AddressFields entry. Start and stop points carry no address.
   */
  private static final List<q_2> addressLocationFields = o_2.<q_2>l(
      new k_2.a_2("__typename", m_2.b(StringType.Companion.getType()))
        .c(),
      new l_2.a_2("Location", o_2.<String>d("Location"))
        .b(LocationFields.INSTANCE.getFields())
        .a(),
      new k_2.a_2("address", AddressType.Companion.getType())
        .e(addressFields)
        .c()
    );

  /**
   * These are the fields for each entry under points. The location field nests an address through
   * addressLocationFields, and events is a list of strings.
   */
  private static final List<q_2> eventFields = o_2.<q_2>l(
      
        new k_2.a_2("id", IdType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("timestamp", DatetimeScalarType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("type", PointTypeEnum.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("events", m_2.a(StringType.Companion.getType()))
        .c()
      ,
      
        new k_2.a_2("location", Location2.Companion.getType())
        .e(addressLocationFields)
        .c()
      ,
      
        new k_2.a_2("roadSpeedLimit", FloatType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("speedLimit", FloatType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("eventsStats", ArbitraryObjectType.Companion.getType())
        .c()
      
    );

  private static final List<q_2> entityFields = o_2.<q_2>d(
      
        new k_2.a_2("entities", m_2.a(PointType.Companion.getType()))
        .e(eventFields)
        .c()
      
    );

  /**
   * The page size for points is fixed in this selection at perPage 1000 rather than supplied by
   * the caller. To fetch a different count, change 1000 here.
   */
  private static final List<q_2> routeFields = o_2.<q_2>l(
      
        new k_2.a_2("id", IdType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("startTime", DatetimeScalarType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("route", TripRouteType.Companion.getType())
        .e(sectionFields)
        .c()
      ,
      
        new k_2.a_2("startPoint", PointType.Companion.getType())
        .e(pointFields)
        .c()
      ,
      
        new k_2.a_2("stopPoint", PointType.Companion.getType())
        .e(endPointFields)
        .c()
      ,
      
        new k_2.a_2("points", PaginatedPointsType.Companion.getType())
        .b(o_2.<i_2>d(new i_2.a_2("pagination", F_2.e(n_2.a("perPage", 1000))).a()))
        .e(entityFields)
        .c()
      
    );

  /**
   * Here trip is the only field that takes an argument, its id paired with the string "id". The
   * driver's own id and suspended flag are selected alongside it.
   */
  private static final List<q_2> driverTripFields = o_2.<q_2>l(
      
        new k_2.a_2("id", m_2.b(IdType.Companion.getType()))
        .c()
      ,
      
        new k_2.a_2("suspended", m_2.b(BooleanType.Companion.getType()))
        .c()
      ,
      
        new k_2.a_2("trip", ExtendedTrip.Companion.getType())
        .b(o_2.<i_2>d(new i_2.a_2("id", new s_2("id")).a()))
        .e(routeFields)
        .c()
      
    );

  private static final List<q_2> driverFields = o_2.<q_2>l(
      
        new k_2.a_2("id", IdType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("driver", ExtendedDriver.Companion.getType())
        .e(driverTripFields)
        .c()
      
    );

  /**
   * The response path is currentUser, driver, trip, points, entities, location, address. Lists are
   * declared innermost first, since static initializers cannot forward-reference a field by its
   * simple name.
   */
  private static final List<q_2> selections = o_2.<q_2>d(
      
        new k_2.a_2("currentUser", ExtendedUser.Companion.getType())
        .e(driverFields)
        .c()
      
    );

  private CurrentUserSelections() {
  }

  public List<q_2> getSelections() {
    return selections;
  }
}
