/*
 * Converts a location node made of a __typename field plus the fields of LocationFragment.
 * fromJson first reads __typename, then goes back to the start of the same object and lets
 * LocationFragmentAdapter read its own fields from it. toJson writes __typename and then lets the
 * fragment adapter write into the same open object, so both sets of fields end up in one JSON
 * object.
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

public final class LocationNodeAdapter implements Adapter<LocatedEntityHolder.LocationNode> {
    public static final LocationNodeAdapter INSTANCE = new LocationNodeAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    private LocationNodeAdapter() {
    }

    @Override
    public LocatedEntityHolder.LocationNode fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String __typename = null;
        // This loop consumes the whole object, which is why the reader must be rewound afterwards.
        // Rewinding needs a reader that can go back, such as a buffered one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The fragment is read from the same object, so go back to its start
        reader.rewind();
        LocationFragment f = LocationFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // The check comes after the fragment is read, so a missing __typename throws only once the
        // fragment has been parsed.
        Intrinsics.checkNotNull(__typename);
        return new LocatedEntityHolder.LocationNode(__typename, f);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LocatedEntityHolder.LocationNode value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        // No new object is opened here, so the fragment's fields follow __typename inside the
        // caller's braces.
        LocationFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getLocationFragment());
    }
}
