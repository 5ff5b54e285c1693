/*
 * Reads and writes LocatedEntityHolder.LocationAddressData, which combines __typename, an optional
 * address handled by AddressDataAdapter, and a LocationFragment taken from the same JSON object.
 * fromJson first collects the two named fields, then rewinds and lets LocationFragmentAdapter make
 * a second pass over the whole object. toJson writes the two fields and then lets the fragment
 * adapter add its own entries to that same object.
 */
package app.graphql.adapter;

import app.graphql.LocatedEntityHolder;
import app.graphql.fragment.LocationFragmentAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.fragment.LocationFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class LocationAddressDataAdapter implements Adapter<LocatedEntityHolder.LocationAddressData> {
    public static final LocationAddressDataAdapter INSTANCE = new LocationAddressDataAdapter();

    /**
     * Index 0 is __typename and index 1 is address; the branches in fromJson depend on this order.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "address"});

    private LocationAddressDataAdapter() {
    }

    @Override
    public LocatedEntityHolder.LocationAddressData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        LocatedEntityHolder.AddressData address = null;
        while (true) {
            int i = reader.selectName(RESPONSE_NAMES);
            // The loop has no break and leaves only through the return below, once selectName
            // yields an index other than 0 or 1.
            if (i != 0) {
                if (i != 1) {
                    // Go back to the start of the object so the fragment adapter reads it whole
                    reader.rewind();
                    LocationFragment fragment = LocationFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    // Throws NullPointerException if no __typename was read, and by this point the
                    // fragment has already been parsed.
                    Intrinsics.checkNotNull(typename);
                    return new LocatedEntityHolder.LocationAddressData(typename, address, fragment);
                }
                // The true flag makes ObjectAdapter buffer the address object before
                // AddressDataAdapter sees it, unlike the unbuffered wrappers in the sibling
                // adapters.
                address = (LocatedEntityHolder.AddressData) new NullableAdapter<>(new ObjectAdapter<>(AddressDataAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            } else {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LocatedEntityHolder.LocationAddressData value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("address");
        new NullableAdapter<>(new ObjectAdapter<>(AddressDataAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getAddress());
        LocationFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getLocationFragment());
    }
}
