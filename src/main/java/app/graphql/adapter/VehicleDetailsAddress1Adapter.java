/*
 * Converts a VehicleDetailsQuery.Address1 between JSON and its object form by combining its own
 * __typename with an AddressFragment read from the same JSON object. fromJson first scans for
 * __typename, then rewinds the reader and hands the whole object to AddressFragmentAdapter. toJson
 * writes __typename and then lets the fragment adapter add its keys to the same open object.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.fragment.AddressFragmentAdapter;
import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.fragment.AddressFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

public final class VehicleDetailsAddress1Adapter implements Adapter<VehicleDetailsQuery.Address1> {
    public static final VehicleDetailsAddress1Adapter INSTANCE = new VehicleDetailsAddress1Adapter();

    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("__typename");

    private VehicleDetailsAddress1Adapter() {
    }

    @Override
    public VehicleDetailsQuery.Address1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            // A repeated __typename keeps the last value, and the loop stops on any result other
            // than 0.
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The fragment reads its fields from the same object
        reader.rewind();
        AddressFragment addressFragmentRead = AddressFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // __typename is checked only after the fragment has been read, so a missing __typename
        // fails after AddressFragmentAdapter has already run.
        Intrinsics.checkNotNull(str);
        return new VehicleDetailsQuery.Address1(str, addressFragmentRead);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.Address1 value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        AddressFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getAddressFragment());
    }
}
