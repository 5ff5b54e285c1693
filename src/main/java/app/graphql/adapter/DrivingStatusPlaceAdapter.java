/*
 * Reads and writes the driving-status place of VehicleDetailsQuery, whose only own field is
 * __typename. After a rewind on the read side, every other field is handled by
 * PlaceFragmentAdapter over the same JSON object. On the write side, the fragment's fields follow
 * __typename in that object.
 */
package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.fragment.PlaceFragment;
import app.graphql.fragment.PlaceFragmentAdapter;

import java.io.IOException;
import java.util.List;

public final class DrivingStatusPlaceAdapter implements com.apollographql.apollo3.api.Adapter<VehicleDetailsQuery.DrivingStatusPlace> {
    public static final DrivingStatusPlaceAdapter INSTANCE = new DrivingStatusPlaceAdapter();
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    private DrivingStatusPlaceAdapter() {
    }

    @Override
    public VehicleDetailsQuery.DrivingStatusPlace fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // The loop runs while the selected name is __typename (index 0); any other result stops it
        // and leaves str null if the key never appeared.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // go back to read the fragment fields from the same object
        reader.rewind();
        // Needs a reader that supports rewind, and the rewind must come first, or the fragment
        // would be read from the end of the object.
        PlaceFragment placeFragment = PlaceFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // A missing __typename throws a NullPointerException here, after the fragment has already
        // been read.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new VehicleDetailsQuery.DrivingStatusPlace(str, placeFragment);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.DrivingStatusPlace value) throws IOException {
        writer.name("__typename");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        // The fragment's fields are appended without a name of their own, so the written object
        // stays flat.
        PlaceFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getPlaceFragment());
    }
}
