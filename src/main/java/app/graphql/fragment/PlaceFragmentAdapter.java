/*
 * Handles PlaceFragment, whose six fields are all required: id, name and address as strings, and
 * latitude, longitude and radius as doubles. fromJson collects values by their index in
 * RESPONSE_NAMES using the non-nullable adapters. It then checks that every field was seen before
 * building the fragment. toJson writes the six names in list order with the same adapters.
 */
package app.graphql.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.fragment.PlaceFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the fields of PlaceFragment inside the enclosing object, which the caller opens, so
 * they sit beside that object's __typename.
 */
public final class PlaceFragmentAdapter implements Adapter<PlaceFragment> {
    public static final PlaceFragmentAdapter INSTANCE = new PlaceFragmentAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "name", "latitude", "longitude", "radius", "address");

    private PlaceFragmentAdapter() {
    }

    @Override
    public PlaceFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String name = null;
        Double latitude = null;
        Double longitude = null;
        Double radius = null;
        String address = null;
        // A field can fail in two ways: the non-nullable adapter rejects a JSON null while
        // reading, and the checks after the loop catch a name that never appears.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    latitude = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    longitude = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    radius = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    address = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Kotlin checks that throw NullPointerException at the first variable still
                    // null. Example: a place object lacking only radius passes the id, name,
                    // latitude and longitude checks and fails on radius.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(latitude);
                    Intrinsics.checkNotNull(longitude);
                    Intrinsics.checkNotNull(radius);
                    Intrinsics.checkNotNull(address);
                    return new PlaceFragment(id, name, latitude, longitude, radius, address);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PlaceFragment value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("latitude");
        // DoubleAdapter writes the getter values as JSON numbers, with no null handling.
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getLatitude());
        writer.name("longitude");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getLongitude());
        writer.name("radius");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getRadius());
        writer.name("address");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAddress());
    }
}
