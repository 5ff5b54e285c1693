/*
 * Converts the second location type of TripDetailsQuery between JSON and its model. After
 * __typename is read, the reader is rewound so that LocationFragmentAdapter fills in the rest from
 * the same object. On write, __typename comes first and the fragment's fields follow in that same
 * object.
 */
package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
import com.obromex.dravora.fragment.LocationFragment;
import app.graphql.fragment.LocationFragmentAdapter;

import java.io.IOException;
import java.util.List;

public final class Location2Adapter implements com.apollographql.apollo3.api.Adapter<TripDetailsQuery.Location2> {
    public static final Location2Adapter INSTANCE = new Location2Adapter();
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    private Location2Adapter() {
    }

    @Override
    public TripDetailsQuery.Location2 fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // Only __typename is selected; once selectName returns anything other than 0, the first
        // pass ends.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // go back to read the fragment fields from the same object
        reader.rewind();
        // The rewind just above must come first, or the fragment adapter would start past the
        // fields it needs; the reader must support rewind.
        LocationFragment locationFragment = LocationFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // An object without __typename throws a NullPointerException here, after the fragment has
        // been parsed.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new TripDetailsQuery.Location2(str, locationFragment);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, TripDetailsQuery.Location2 value) throws IOException {
        writer.name("__typename");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        // The fragment gets no field name; its fields are written flat after __typename.
        LocationFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getLocationFragment());
    }
}
