/*
 * Converts the driving-status location of VehicleDetailsQuery between JSON and its model in two
 * passes over one object. The first pass collects __typename and the nullable address. The reader
 * is then rewound so that LocationFragmentAdapter reads its own fields from the start of the same
 * object. Writing follows the same order: __typename, then address, then the fragment's fields
 * appended to the same object.
 */
package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.fragment.LocationFragment;
import app.graphql.fragment.LocationFragmentAdapter;

import java.io.IOException;
import java.util.List;

public final class DrivingStatusLocationAdapter implements com.apollographql.apollo3.api.Adapter<VehicleDetailsQuery.DrivingStatusLocation> {
    public static final DrivingStatusLocationAdapter INSTANCE = new DrivingStatusLocationAdapter();
    /**
     * selectName returns the position in this list, so 0 means __typename and 1 means address;
     * reordering the list would swap the branches below.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"__typename", "address"});

    private DrivingStatusLocationAdapter() {
    }

    @Override
    public VehicleDetailsQuery.DrivingStatusLocation fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        VehicleDetailsQuery.Address2 address2 = null;
        while (true) {
            // A repeated key overwrites the earlier value, and any result other than 0 or 1 ends
            // the first pass with whatever was collected.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 1) {
                break;
            } else {
                // The address uses a buffered ObjectAdapter (flag true), unlike the unbuffered
                // false used for plain nested objects elsewhere; a JSON null yields null without
                // reaching the address adapter.
                address2 = (VehicleDetailsQuery.Address2) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(VehicleDetailsAddress2Adapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            }
        }
        // go back to read the fragment fields from the same object
        reader.rewind();
        // The reader passed in must support rewind; without the rewind above, the fragment adapter
        // would start after the fields it needs.
        LocationFragment locationFragment = LocationFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // The check runs only after the fragment pass, so an object without __typename is parsed
        // fully and then throws a NullPointerException here.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new VehicleDetailsQuery.DrivingStatusLocation(str, address2, locationFragment);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.DrivingStatusLocation value) throws IOException {
        writer.name("__typename");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("address");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(VehicleDetailsAddress2Adapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getAddress());
        // No name is written for the fragment; its fields land flat inside this same object, after
        // address.
        LocationFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getLocationFragment());
    }
}
