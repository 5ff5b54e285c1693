/*
 * Reads and writes LocatedEntityHolder.LocationData, made of __typename and a LocationFragment
 * that share one JSON object. Reading takes two passes. The loop picks up __typename, then the
 * reader is rewound and LocationFragmentAdapter parses the object again from its start. Writing
 * emits __typename and then lets the fragment adapter add its fields to the same open object.
 */
package app.graphql.adapter;

import app.graphql.LocatedEntityHolder;
import app.graphql.fragment.LocationFragmentAdapter;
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

public final class LocationDataAdapter implements Adapter<LocatedEntityHolder.LocationData> {
    public static final LocationDataAdapter INSTANCE = new LocationDataAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    private LocationDataAdapter() {
    }

    @Override
    public LocatedEntityHolder.LocationData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Stops at the first index that is not 0. If __typename repeats, the last value read is
        // kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Go back to the start of the object so the fragment adapter reads it whole
        reader.rewind();
        LocationFragment fragment = LocationFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // Checked only after the fragment pass, so a missing __typename still costs a full
        // fragment parse before NullPointerException is thrown.
        Intrinsics.checkNotNull(typename);
        return new LocatedEntityHolder.LocationData(typename, fragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LocatedEntityHolder.LocationData value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        // No separate key is written for the fragment; its fields sit beside __typename in the
        // same object.
        LocationFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getLocationFragment());
    }
}
