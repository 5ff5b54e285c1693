/*
 * Reads and writes the Location1 object of the vehicle details query, which carries a __typename,
 * an optional address and the fields of LocationFragment, all in one JSON object. fromJson
 * collects the two named fields, then rewinds and hands the whole object to
 * LocationFragmentAdapter. toJson writes the named fields and lets the fragment adapter append its
 * own fields to the same object.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.fragment.LocationFragmentAdapter;
import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.fragment.LocationFragment;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * @see VehicleDetailsQuery.Location1
 */
public final class VehicleLocation1Adapter implements Adapter<VehicleDetailsQuery.Location1> {

    public static final VehicleLocation1Adapter INSTANCE = new VehicleLocation1Adapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "address"
    });

    private VehicleLocation1Adapter() {
    }

    @Override
    public VehicleDetailsQuery.Location1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String __typename = null;
        VehicleDetailsQuery.Address1 address = null;

        // The loop ends only through the default branch. That branch is taken once selectName
        // finds no further name from RESPONSE_NAMES, either at the end of the object or at a field
        // that belongs to the fragment.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // A JSON null yields a null address; otherwise the nested object is read
                    // through a buffered ObjectAdapter around VehicleDetailsAddress1Adapter.
                    address = new NullableAdapter<>(new ObjectAdapter<>(VehicleDetailsAddress1Adapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Rewind so the fragment adapter reads the same object again
                    reader.rewind();
                    LocationFragment locationFragment = LocationFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    // Unless __typename was read before the first field outside RESPONSE_NAMES, it
                    // is still null here and this check throws instead of building a Location1.
                    Intrinsics.checkNotNull(__typename);
                    return new VehicleDetailsQuery.Location1(__typename, address, locationFragment);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.Location1 value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("address");
        new NullableAdapter<>(new ObjectAdapter<>(VehicleDetailsAddress1Adapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getAddress());
        // No name is written before this call: the fragment adapter writes its own field names
        // into the object that is already open, after "address".
        LocationFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getLocationFragment());
    }
}
