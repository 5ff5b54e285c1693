/*
 * Describes one Apollo mutation: the GraphQL text, its name and id, how the five constructor
 * values are written as variables and how the response is read. The document renames lat and lon
 * to the server's latitude and longitude arguments and asks back only the new place's id, which
 * Data holds as createPlace. GeofenceInputAdapter writes the variables from this object and
 * CreatePlaceAdapter parses the reply.
 */
package app.graphql;

import app.graphql.adapter.CreatePlaceAdapter;
import app.graphql.adapter.GeofenceInputAdapter;
import app.graphql.schema.RootMutationType;
import app.graphql2.CreatePlaceQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Saves a new place: a circle of the given radius in metres around a point, with its name and address.
 */
public final class AddPlaceMutation implements Mutation<AddPlaceMutation.Data> {
    /**
     * Every variable is declared non-null (String! and Float!), so each one must be sent with a
     * value.
     */
    public static final String OPERATION_DOCUMENT = "mutation AddPlaceMutation($address: String!, $name: String!, $lat: Float!, $lon: Float!, $radius: Float!) { createPlace(address: $address, latitude: $lat, longitude: $lon, name: $name, radius: $radius) { id } }";

    private final String address;
    private final String name;
    private final double lat;
    private final double lon;
    private final double radius;

    public AddPlaceMutation(String address, String name, double lat, double lon, double radius) {
        this.address = address;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.radius = radius;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getName() {
        return this.name;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLon() {
        return this.lon;
    }

    public final double getRadius() {
        return this.radius;
    }

    @Override
    public String id() {
        return "9ef1d7533206be075ccd00737ad335d14abd939228e6eda1e428e4d048978df4";
    }

    @Override
    public String name() {
        return "AddPlaceMutation";
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Adapter<Data> adapter() {
        // CreatePlaceAdapter builds Data; false is passed as the ObjectAdapter's buffered flag.
        return new ObjectAdapter<>(CreatePlaceAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The whole mutation object is handed to the adapter, which writes the variables to the
        // JSON writer.
        GeofenceInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // The root field is named data and typed as the schema's mutation root; its selections
        // come from CreatePlaceQuery.
        return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(CreatePlaceQuery.INSTANCE.selections()).build();
    }

    public static final class Data implements Mutation.Data {
        private final PlaceRef createPlace;

        public Data(PlaceRef createPlace) {
            this.createPlace = createPlace;
        }

        public final PlaceRef getCreatePlace() {
            return this.createPlace;
        }
    }

    public static final class PlaceRef {
        /**
         * The only field the document selects from createPlace.
         */
        private final String id;

        public PlaceRef(String id) {
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }
    }
}
