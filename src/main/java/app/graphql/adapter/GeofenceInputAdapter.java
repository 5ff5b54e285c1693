/*
 * Serializes the AddPlaceMutation variables and refuses to deserialize them. toJson writes five
 * name/value pairs into an object the caller opens, since it never begins or ends one itself.
 * fromJson has no reading path and throws IllegalStateException on every call.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.AddPlaceMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;

public final class GeofenceInputAdapter implements Adapter<AddPlaceMutation> {
    public static final GeofenceInputAdapter INSTANCE = new GeofenceInputAdapter();

    private GeofenceInputAdapter() { }

    @Override
    public AddPlaceMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AddPlaceMutation value) throws IOException {
        // Keys go out in the order address, name, lat, lon, radius, and each writer.name must come
        // directly before its value.
        writer.name("address");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAddress());

        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());

        writer.name("lat");
        // lat, lon and radius share Adapters.DoubleAdapter, while address and name share Adapters.StringAdapter.
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getLat());

        writer.name("lon");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getLon());

        writer.name("radius");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getRadius());
    }
}
