/*
 * Converts a stop place between JSON and VehicleDetailsQuery.StopPlace: a required __typename plus
 * the fields of PlaceFragment, both stored in the same JSON object. fromJson reads __typename
 * first, rewinds to the start of the object and lets PlaceFragmentAdapter read it again. toJson
 * writes __typename and then the fragment's fields flat into that same object.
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

public final class VehicleDetailsStopPlaceAdapter implements Adapter<VehicleDetailsQuery.StopPlace> {
    public static final VehicleDetailsStopPlaceAdapter INSTANCE = new VehicleDetailsStopPlaceAdapter();
    private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("__typename");

    private VehicleDetailsStopPlaceAdapter() {
    }

    @Override
    public VehicleDetailsQuery.StopPlace fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // selectName skips every member except __typename, so this loop walks all the way to the
        // end of the object.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Re-read the same object for the fragment fields
        reader.rewind();
        PlaceFragment placeFragment = PlaceFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // A missing __typename makes checkNotNull throw, but only after the fragment has already
        // been read.
        Intrinsics.checkNotNull(str);
        return new VehicleDetailsQuery.StopPlace(str, placeFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.StopPlace value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        // No name is written before the fragment, so its fields go straight into the object that
        // holds __typename, mirroring how fromJson reads them back.
        PlaceFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getPlaceFragment());
    }
}
