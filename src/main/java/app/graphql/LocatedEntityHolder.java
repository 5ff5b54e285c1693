/*
 * Fetches one trip of the current user's driver by id, with the driver's suspended flag, the route
 * and its speed-limit ranges, and the start and stop points. For each point it also gets the
 * timestamp, type, events, location with address, roadSpeedLimit, speedLimit and eventsStats.
 * LocatedEntityHolderVariablesAdapter writes the trip id, and CurrentUserWrapperAdapter reads the
 * response into the nesting Data, Driver, Entity, Trip. Coordinates and address parts live in
 * LocationFragment and AddressFragment objects, not in fields here. The class names do not follow
 * the schema: the class called Driver holds the current user, and Entity holds the driver.
 */
package app.graphql;

import app.graphql.adapter.CurrentUserWrapperAdapter;
import app.graphql.adapter.LocatedEntityHolderVariablesAdapter;
import app.graphql.schema.PointTypeEnum;
import app.graphql.schema.RootQueryType;
import app.graphql2.CurrentUserSelections;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.fragment.AddressFragment;
import com.obromex.dravora.fragment.LocationFragment;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * One trip of the signed-in driver with its route, end points and up to 1000 recorded points; the
 * points carry the trip events shown on the map.
 */
public final class LocatedEntityHolder implements Query<LocatedEntityHolder.Data> {
    /**
     * perPage: 1000 is fixed in the text, so at most 1000 points come back and nothing here asks
     * for more; raising the cap means editing this string and its id together. Each location and
     * address also asks for __typename alongside its fragment.
     */
    public static final String OPERATION_DOCUMENT = "query LocatedEntityHolder($id: ID!) { currentUser { id driver { id suspended trip(id: $id) { id startTime route { id main speedLimitIndex { startIndex stopIndex style } } startPoint { id location { __typename ...LocationFragment } } stopPoint { id location { __typename ...LocationFragment } } points(pagination: { perPage: 1000 } ) { entities { id timestamp type events location { __typename ...LocationFragment address { __typename ...AddressFragment } } roadSpeedLimit speedLimit eventsStats } } } } } }  fragment LocationFragment on Location { latitude longitude }  fragment AddressFragment on Address { city country countryCode fullAddress houseNumber postalCode state stateCode street }";

    /**
     * Trip id sent as the $id variable; it is unrelated to id(), which names the operation.
     */
    private final String id;

    public LocatedEntityHolder(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public String id() {
        // Fixed operation id that Apollo can send instead of the document text; a changed document
        // needs a matching id.
        return "43b4d1fa187388fae4e2ba3193160232e00a6536686b631f40a1253f31999a02";
    }

    @Override
    public String name() {
        return "LocatedEntityHolder";
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Adapter<Data> adapter() {
        return new ObjectAdapter<>(CurrentUserWrapperAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Writes this query's variables; the document declares only $id, typed ID!, so the server
        // rejects a null id.
        LocatedEntityHolderVariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // Uses getSelections() from CurrentUserSelections to root the compiled tree at the query
        // type under the name data.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(CurrentUserSelections.INSTANCE.getSelections()).build();
    }

    public static final class Data implements Query.Data {
        /**
         * Holds the currentUser object despite the Driver type name; the actual driver data sits
         * one level down, in Driver.driver.
         */
        private final Driver currentUser;

        public Data(Driver currentUser) {
            this.currentUser = currentUser;
        }

        public final Driver getCurrentUser() {
            return this.currentUser;
        }
    }

    public static final class Driver {
        private final String id;
        /**
         * The user's driver record, read from driver in the document; it carries the suspended
         * flag and the trip.
         */
        private final Entity driver;

        public Driver(String id, Entity driver) {
            this.id = id;
            this.driver = driver;
        }

        public final String getId() {
            return this.id;
        }

        public final Entity getDriver() {
            return this.driver;
        }
    }

    public static final class Entity {
        private final String id;
        /**
         * Primitive, so it cannot hold null or represent a missing flag.
         */
        private final boolean suspended;
        private final Trip trip;

        public Entity(String id, boolean suspended, Trip trip) {
            this.id = id;
            this.suspended = suspended;
            this.trip = trip;
        }

        public final String getId() {
            return this.id;
        }

        public final boolean isSuspended() {
            return this.suspended;
        }

        public final Trip getTrip() {
            return this.trip;
        }
    }

    public static final class Trip {
        private final String id;
        private final Date startTime;
        private final SpeedLimitData route;
        /**
         * Start and stop points have the same shape but distinct classes, LocatedEntityModel and
         * StopPoint, so code that handles both needs each type.
         */
        private final LocatedEntityModel startPoint;
        private final StopPoint stopPoint;
        private final EntitiesData points;

        public Trip(String id, Date startTime, SpeedLimitData route, LocatedEntityModel startPoint, StopPoint stopPoint, EntitiesData points) {
            this.id = id;
            this.startTime = startTime;
            this.route = route;
            this.startPoint = startPoint;
            this.stopPoint = stopPoint;
            this.points = points;
        }

        public final String getId() {
            return this.id;
        }

        public final Date getStartTime() {
            return this.startTime;
        }

        public final SpeedLimitData getRoute() {
            return this.route;
        }

        public final LocatedEntityModel getStartPoint() {
            return this.startPoint;
        }

        public final StopPoint getStopPoint() {
            return this.stopPoint;
        }

        public final EntitiesData getPoints() {
            return this.points;
        }
    }

    /**
     * Route of the trip: main is a string, and speedLimitIndex is a list of index ranges, each
     * tagged with a style.
     */
    public static final class SpeedLimitData {
        private final String id;
        private final String main;
        private final List<RangeModel> speedLimitIndex;

        public SpeedLimitData(String id, String main, List<RangeModel> speedLimitIndex) {
            this.id = id;
            this.main = main;
            this.speedLimitIndex = speedLimitIndex;
        }

        public final String getId() {
            return this.id;
        }

        public final String getMain() {
            return this.main;
        }

        public final List<RangeModel> getSpeedLimitIndex() {
            return this.speedLimitIndex;
        }
    }

    /**
     * One speed-limit range; both indexes are Integer and can be null, so unboxing them into int
     * without a check throws NullPointerException.
     */
    public static final class RangeModel {
        private final Integer startIndex;
        private final Integer stopIndex;
        private final String style;

        public RangeModel(Integer startIndex, Integer stopIndex, String style) {
            this.startIndex = startIndex;
            this.stopIndex = stopIndex;
            this.style = style;
        }

        public final Integer getStartIndex() {
            return this.startIndex;
        }

        public final Integer getStopIndex() {
            return this.stopIndex;
        }

        public final String getStyle() {
            return this.style;
        }
    }

    public static final class LocatedEntityModel {
        private final String id;
        private final LocationData location;

        public LocatedEntityModel(String id, LocationData location) {
            this.id = id;
            this.location = location;
        }

        public final String getId() {
            return this.id;
        }

        public final LocationData getLocation() {
            return this.location;
        }
    }

    /**
     * Wraps a location as a type name plus its LocationFragment; coordinates come from the
     * fragment's latitude and longitude.
     */
    public static final class LocationData {
        private final String typename;
        private final LocationFragment locationFragment;

        public LocationData(String typename, LocationFragment locationFragment) {
            this.typename = typename;
            this.locationFragment = locationFragment;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final LocationFragment getLocationFragment() {
            return this.locationFragment;
        }
    }

    /**
     * Same content as LocatedEntityModel, but its LocationNode exposes the type name through
     * get__typename rather than getTypename.
     */
    public static final class StopPoint {
        private final String id;
        private final LocationNode location;

        public StopPoint(String id, LocationNode location) {
            this.id = id;
            this.location = location;
        }

        public final String getId() {
            return this.id;
        }

        public final LocationNode getLocation() {
            return this.location;
        }
    }

    public static final class LocationNode {
        private final String __typename;
        private final LocationFragment locationFragment;

        public LocationNode(String __typename, LocationFragment locationFragment) {
            this.__typename = __typename;
            this.locationFragment = locationFragment;
        }

        public final String get__typename() {
            return this.__typename;
        }

        public final LocationFragment getLocationFragment() {
            return this.locationFragment;
        }
    }

    /**
     * Holds the points page; only entities is selected, so the points carry no pagination data.
     */
    public static final class EntitiesData {
        private final List<Event> entities;

        public EntitiesData(List<Event> entities) {
            this.entities = entities;
        }

        public final List<Event> getEntities() {
            return this.entities;
        }
    }

    /**
     * One recorded point of the trip, named Event here. events is the list of strings from the
     * events field, and type is the schema's PointTypeEnum.
     */
    public static final class Event {
        private final String id;
        private final Date timestamp;
        private final PointTypeEnum type;
        private final List<String> events;
        private final LocationAddressData location;
        /**
         * Both limits are Double and can be null; compare them only after a null check, or
         * unboxing throws NullPointerException.
         */
        private final Double roadSpeedLimit;
        private final Double speedLimit;
        /**
         * Kept as Object, so a reader must cast it to whatever type the response adapter produced.
         */
        private final Object eventsStats;

        public Event(String id, Date timestamp, PointTypeEnum type, List<String> events, LocationAddressData location, Double roadSpeedLimit, Double speedLimit, Object eventsStats) {
            this.id = id;
            this.timestamp = timestamp;
            this.type = type;
            this.events = events;
            this.location = location;
            this.roadSpeedLimit = roadSpeedLimit;
            this.speedLimit = speedLimit;
            this.eventsStats = eventsStats;
        }

        public final String getId() {
            return this.id;
        }

        public final Date getTimestamp() {
            return this.timestamp;
        }

        public final PointTypeEnum getType() {
            return this.type;
        }

        public final List<String> getEvents() {
            return this.events;
        }

        public final LocationAddressData getLocation() {
            return this.location;
        }

        public final Double getRoadSpeedLimit() {
            return this.roadSpeedLimit;
        }

        public final Double getSpeedLimit() {
            return this.speedLimit;
        }

        public final Object getEventsStats() {
            return this.eventsStats;
        }
    }

    /**
     * A point's location: the LocationFragment for coordinates plus an address wrapper holding an
     * AddressFragment.
     */
    public static final class LocationAddressData {
        private final String typename;
        private final AddressData address;
        private final LocationFragment locationFragment;

        /**
         * Parameter order is typename, address, locationFragment; the two objects have different
         * types, so a swap of them fails to compile.
         */
        public LocationAddressData(String typename, AddressData address, LocationFragment locationFragment) {
            this.typename = typename;
            this.address = address;
            this.locationFragment = locationFragment;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final AddressData getAddress() {
            return this.address;
        }

        public final LocationFragment getLocationFragment() {
            return this.locationFragment;
        }
    }

    /**
     * Address of a point; the city, country, street and other parts are read through
     * addressFragment.
     */
    public static final class AddressData {
        private final String __typename;
        private final AddressFragment addressFragment;

        public AddressData(String __typename, AddressFragment addressFragment) {
            this.__typename = __typename;
            this.addressFragment = addressFragment;
        }

        public final String get__typename() {
            return this.__typename;
        }

        public final AddressFragment getAddressFragment() {
            return this.addressFragment;
        }
    }
}
