/*
 * Converts the Place of PlaceQuery between JSON and Java; a Place holds an id, address and name
 * plus latitude, longitude and radius. fromJson collects each selected key by its index in
 * FIELD_NAMES and then requires all six before building the Place. toJson writes the six keys in
 * list order with the same string and double adapters.
 */
package app.graphql.adapter;

import app.graphql.PlaceQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GeofenceAdapter implements com.apollographql.apollo3.api.Adapter<PlaceQuery.Place> {
    public static final GeofenceAdapter INSTANCE = new GeofenceAdapter();

    /**
     * Each name's index is its case label, from id at 0 through radius at 5.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "address", "name", "latitude", "longitude", "radius"});

    private GeofenceAdapter() {
    }

    @Override
    public PlaceQuery.Place fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        // The locals are declared in the reverse of FIELD_NAMES order; only the case numbers tie
        // each one to its key.
        Double radius = null;
        Double longitude = null;
        Double latitude = null;
        String name = null;
        String address = null;
        String id = null;

        while(true) {
            // Keys may come in any order, and a repeated key overwrites the earlier value. A
            // result other than 0 to 5 ends the loop via default.
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    address = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    name = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    // latitude, longitude and radius are read as Double values through
                    // DoubleAdapter, with no range check on any of them.
                    latitude = com.apollographql.apollo3.api.Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    longitude = com.apollographql.apollo3.api.Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    radius = com.apollographql.apollo3.api.Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // All six fields are mandatory, and they are checked in order from id to
                    // radius. The first missing or null one throws a NullPointerException, and the
                    // Place is never built. For example, a response with only id and name fails at
                    // the address check.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(address);
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(latitude);
                    // Each Double is unboxed only after its own check, so the unboxing itself
                    // cannot fail.
                    double latitudeValue = latitude;
                    Intrinsics.checkNotNull(longitude);
                    double longitudeValue = longitude;
                    Intrinsics.checkNotNull(radius);
                    double radiusValue = radius;
                    return new PlaceQuery.Place(id, address, name, latitudeValue, longitudeValue, radiusValue);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, PlaceQuery.Place value) throws IOException {
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("address");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAddress());
        writer.name("name");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("latitude");
        // The coordinates and radius are written with the same DoubleAdapter that fromJson reads
        // them with.
        com.apollographql.apollo3.api.Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getLatitude());
        writer.name("longitude");
        com.apollographql.apollo3.api.Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getLongitude());
        writer.name("radius");
        com.apollographql.apollo3.api.Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getRadius());
    }
}
