/*
 * Converts VehicleDetailsQuery's Location to and from JSON. It holds a required __typename, an
 * optional address handled by VehicleDetailsAddressAdapter, and a LocationFragment parsed from the
 * same object. fromJson reads the two named keys, rewinds, and lets LocationFragmentAdapter read
 * the object again. toJson writes __typename and address, then has the fragment adapter add its
 * own keys.
 */
package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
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

public final class VehicleLocationAdapter implements Adapter<VehicleDetailsQuery.Location> {
    public static final VehicleLocationAdapter INSTANCE = new VehicleLocationAdapter();

    /**
     * 0 is __typename and 1 is address; keys that belong only to the fragment are not listed, so
     * the loop stores nothing for them.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "address"});

    private VehicleLocationAdapter() {
    }

    @Override
    public VehicleDetailsQuery.Location fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        String typename = null;
        VehicleDetailsQuery.Address address = null;
        // Assigned only after the loop, from the rewound reader, never inside the switch.
        LocationFragment locationFragment = null;

        loop:
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // Read and write use the same NullableAdapter and ObjectAdapter wrapping of VehicleDetailsAddressAdapter;
                    // change both together.
                    address = (VehicleDetailsQuery.Address) new NullableAdapter<>(new ObjectAdapter<>(VehicleDetailsAddressAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }
        // Without the rewind, the fragment adapter would begin where the loop stopped rather than
        // at the first field of the object.
        reader.rewind();
        locationFragment = LocationFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // A missing __typename throws only after the fragment has been read, not before.
        Intrinsics.checkNotNull(typename);
        return new VehicleDetailsQuery.Location(typename, address, locationFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.Location value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("address");
        new NullableAdapter<>(new ObjectAdapter<>(VehicleDetailsAddressAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getAddress());
        // Fragment fields go into the same object right after address, with no key of their own.
        LocationFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getLocationFragment());
    }

}
