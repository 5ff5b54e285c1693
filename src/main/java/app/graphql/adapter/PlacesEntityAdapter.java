/*
 * Converts one place entity of the places query between JSON and PlacesQuery.Entity. All six
 * fields (id, name, radius, address, latitude and longitude) are required. fromJson collects them
 * into boxed locals in any order, checks each one for null once the object ends, and unboxes the
 * three numbers for the constructor. toJson writes them back in RESPONSE_NAMES order using
 * non-null string and double adapters.
 */
package app.graphql.adapter;

import app.graphql.PlacesQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class PlacesEntityAdapter implements Adapter<PlacesQuery.Entity> {
    public static final PlacesEntityAdapter INSTANCE = new PlacesEntityAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "radius", "address",
            "latitude", "longitude"});

    private PlacesEntityAdapter() {
    }

    @Override
    public PlacesQuery.Entity fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Double radius = null;
        Double latitude = null;
        String id = null;
        Double longitude = null;
        String name = null;
        String address = null;
        while (true) {
            // Indices 0 to 5 follow RESPONSE_NAMES. Any other result means the object has no
            // listed field left, and control falls through to the checks.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    // The checks run in constructor order, so the first absent
                                    // field throws. For
                                    // {"id":"p1","name":"Home","radius":50.0,"address":"Main
                                    // St","longitude":2.5}, the checks on id through address pass
                                    // and the check on latitude throws.
                                    Intrinsics.checkNotNull(id);
                                    Intrinsics.checkNotNull(name);
                                    Intrinsics.checkNotNull(radius);
                                    // Each Double is unboxed only after its own check, because
                                    // unboxing null would throw. A radius of 50.0 reaches the
                                    // constructor as the primitive 50.0.
                                    double radiusValue = radius;
                                    Intrinsics.checkNotNull(address);
                                    Intrinsics.checkNotNull(latitude);
                                    double latitudeValue = latitude;
                                    Intrinsics.checkNotNull(longitude);
                                    double longitudeValue = longitude;
                                    return new PlacesQuery.Entity(id, name, radiusValue, address, latitudeValue,
                                            longitudeValue);
                                }
                                longitude = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                                continue;
                            }
                            latitude = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                            continue;
                        }
                        address = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    }
                    radius = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PlacesQuery.Entity value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // The string and double adapters are fetched once and reused. Both expect non-null values,
        // which matches the required fields.
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("radius");
        Adapter<Double> doubleAdapter = Adapters.DoubleAdapter;
        doubleAdapter.toJson(writer, customScalarAdapters, value.getRadius());
        writer.name("address");
        stringAdapter.toJson(writer, customScalarAdapters, value.getAddress());
        writer.name("latitude");
        doubleAdapter.toJson(writer, customScalarAdapters, value.getLatitude());
        writer.name("longitude");
        doubleAdapter.toJson(writer, customScalarAdapters, value.getLongitude());
    }
}
