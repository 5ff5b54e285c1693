/*
 * Converts the first location type of TripDetailsQuery between JSON and its model in two passes
 * over one object. The first pass reads __typename and the nullable address. A rewind then lets
 * LocationFragmentAdapter read its fields from the start of the same object. Writing emits
 * __typename and address, then appends the fragment's fields to that object.
 */
package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
import com.obromex.dravora.fragment.LocationFragment;
import app.graphql.fragment.LocationFragmentAdapter;

import java.io.IOException;
import java.util.List;

public final class TripLocationAdapter implements com.apollographql.apollo3.api.Adapter<TripDetailsQuery.Location1> {
    public static final TripLocationAdapter INSTANCE = new TripLocationAdapter();
    /**
     * Positions in this list are what selectName returns: 0 for __typename and 1 for address.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"__typename", "address"});

    private TripLocationAdapter() {
    }

    @Override
    public TripDetailsQuery.Location1 fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        TripDetailsQuery.Address1 address1 = null;
        while (true) {
            // A repeated key overwrites the earlier value, and any result other than 0 or 1 ends
            // the first pass.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 1) {
                break;
            } else {
                // The address uses a buffered ObjectAdapter (flag true), unlike the unbuffered
                // nested objects elsewhere; a JSON null gives a null address.
                address1 = (TripDetailsQuery.Address1) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TripDetailsAddress1Adapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            }
        }
        // go back to read the fragment fields from the same object
        reader.rewind();
        // The reader must support rewind; without the rewind above, the fragment adapter would
        // begin after every field in the object.
        LocationFragment locationFragment = LocationFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // The __typename check runs only after the fragment pass, so a missing key throws a
        // NullPointerException here.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new TripDetailsQuery.Location1(str, address1, locationFragment);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, TripDetailsQuery.Location1 value) throws IOException {
        writer.name("__typename");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("address");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TripDetailsAddress1Adapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getAddress());
        // The fragment's fields get no field name of their own and are written flat after address.
        LocationFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getLocationFragment());
    }
}
