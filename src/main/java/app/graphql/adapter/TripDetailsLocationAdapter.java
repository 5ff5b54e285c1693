/*
 * Reads and writes the location of a trip in TripDetailsQuery, which combines two named fields,
 * __typename and a nullable address, with the fields of LocationFragment taken from the same JSON
 * object. fromJson first collects the named fields, then rewinds the reader to the start of the
 * object and lets LocationFragmentAdapter parse it again, so the fragment sees every field,
 * including those already consumed. toJson writes the named fields and then the fragment's fields
 * into one object. __typename is required and checked before the Location is built.
 */
package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
import com.obromex.dravora.fragment.LocationFragment;

import app.graphql.fragment.LocationFragmentAdapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class TripDetailsLocationAdapter implements Adapter<TripDetailsQuery.Location> {
    public static final TripDetailsLocationAdapter INSTANCE = new TripDetailsLocationAdapter();

    /**
     * Case numbers follow this list order; reordering it requires renumbering the cases.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "address"});

    private TripDetailsLocationAdapter() {
    }

    @Override
    public TripDetailsQuery.Location fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        String typename = null;
        TripDetailsQuery.Address address = null;
        LocationFragment locationFragment = null;

        // The label lets the default case leave the while loop; a plain break there would only
        // leave the switch.
        loop:
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // Read and write use the same NullableAdapter and ObjectAdapter wrapping of TripDetailsAddressAdapter;
                    // change both together.
                    address = (TripDetailsQuery.Address) new NullableAdapter<>(new ObjectAdapter<>(TripDetailsAddressAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Any index other than 0 or 1 ends field collection; the two fields may appear
                    // in either order before that.
                    break loop;
            }
        }
        // The fragment is read from the same reader after the named fields, so this order must
        // stay.
        reader.rewind();
        // The fragment is parsed from the whole rewound object and stored as one value in
        // Location, not merged into typename or address.
        locationFragment = LocationFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // Throws NullPointerException if __typename never appeared; address may still be null at
        // this point.
        Intrinsics.checkNotNull(typename);
        return new TripDetailsQuery.Location(typename, address, locationFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery.Location value) throws IOException {
        // Null arguments fail here, before any key is written.
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.name("__typename");
        // __typename goes first; it is the one field fromJson insists on.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("address");
        new NullableAdapter<>(new ObjectAdapter<>(TripDetailsAddressAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getAddress());
        // Fragment fields are written inline after address, under no key.
        LocationFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getLocationFragment());
    }

}
