/*
 * Reads and writes the latitude and longitude pair of LocationFragment as nullable doubles.
 * fromJson loops over the object's names by their index in RESPONSE_NAMES and returns once none
 * are left, so either coordinate can be absent or null. toJson writes latitude then longitude,
 * emitting JSON null for a missing one.
 */
package app.graphql.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.fragment.LocationFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the fields of LocationFragment inside the enclosing object, which the caller opens, so
 * they sit beside that object's __typename.
 */
public final class LocationFragmentAdapter implements Adapter<LocationFragment> {
    public static final LocationFragmentAdapter INSTANCE = new LocationFragmentAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("latitude", "longitude");

    private LocationFragmentAdapter() {
    }

    @Override
    public LocationFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Boxed Double, so that an absent coordinate stays null instead of reading as 0.0.
        Double latitude = null;
        Double longitude = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    latitude = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    longitude = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Example: {"longitude":13.4} returns latitude null and longitude 13.4.
                    return new LocationFragment(latitude, longitude);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LocationFragment value) throws IOException {
        writer.name("latitude");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getLatitude());
        writer.name("longitude");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getLongitude());
    }
}
