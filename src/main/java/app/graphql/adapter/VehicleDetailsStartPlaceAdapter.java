/*
 * Builds VehicleDetailsQuery.StartPlace from an object carrying "__typename" plus the fields of
 * PlaceFragment, and writes one back. fromJson first scans for __typename, then rewinds the same
 * reader so PlaceFragmentAdapter reads the object again from its first field. StopPlaceAdapter
 * follows the same two-pass steps for TripDetailsQuery. toJson writes __typename and lets
 * PlaceFragmentAdapter add its fields to the same object.
 */
package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.fragment.PlaceFragment;
import app.graphql.fragment.PlaceFragmentAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class VehicleDetailsStartPlaceAdapter implements Adapter<VehicleDetailsQuery.StartPlace> {
    public static final VehicleDetailsStartPlaceAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private VehicleDetailsStartPlaceAdapter() {
    }

    static {
        VehicleDetailsStartPlaceAdapter vehicleDetailsStartPlaceAdapter = new VehicleDetailsStartPlaceAdapter();
        INSTANCE = vehicleDetailsStartPlaceAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }

    @Override
    public VehicleDetailsQuery.StartPlace fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // In the first pass only "__typename" yields index 0. Other fields are passed over here
        // and picked up after rewind, and a repeated "__typename" keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // the fragment is read from the start of the same object again
        reader.rewind();
        // The reader passed in must support rewind(), since PlaceFragmentAdapter relies on seeing
        // the object again from its start.
        PlaceFragment placeFragment = PlaceFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // typename goes through Intrinsics.checkNotNull only after the fragment has been read.
        Intrinsics.checkNotNull(typename);
        return new VehicleDetailsQuery.StartPlace(typename, placeFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.StartPlace value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        PlaceFragmentAdapter placeFragmentAdapter = PlaceFragmentAdapter.INSTANCE;
        // The fragment's fields are written straight into the current object with no name of their
        // own, the same flat layout fromJson reads.
        placeFragmentAdapter.toJson(writer, customScalarAdapters, value.getPlaceFragment());
    }
}
