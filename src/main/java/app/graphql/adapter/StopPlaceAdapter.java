/*
 * Builds TripDetailsQuery.StopPlace from an object that carries a "__typename" string plus the
 * fields of PlaceFragment, and writes one back. fromJson makes two passes over the same object.
 * The first pass picks out __typename, then rewind() returns to the object's start so
 * PlaceFragmentAdapter can read its own fields. toJson writes __typename and then lets
 * PlaceFragmentAdapter append its fields to the same object.
 */
package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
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

public final class StopPlaceAdapter implements Adapter<TripDetailsQuery.StopPlace> {
    public static final StopPlaceAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private StopPlaceAdapter() {
    }

    static {
        StopPlaceAdapter stopPlaceAdapter = new StopPlaceAdapter();
        INSTANCE = stopPlaceAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }

    @Override
    public TripDetailsQuery.StopPlace fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Only "__typename" is matched in this first pass. Other fields are passed over here and
        // are read by the fragment after rewind; a repeated "__typename" keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // the fragment is read from the start of the same object again
        reader.rewind();
        // PlaceFragmentAdapter reads from the same reader, so the reader passed in must support
        // rewind() for the fragment to see the object from its first field.
        PlaceFragment placeFragment = PlaceFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // typename goes through Intrinsics.checkNotNull only after the whole fragment has been read.
        Intrinsics.checkNotNull(typename);
        return new TripDetailsQuery.StopPlace(typename, placeFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery.StopPlace value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        PlaceFragmentAdapter placeFragmentAdapter = PlaceFragmentAdapter.INSTANCE;
        // No separate name is written for the fragment: its fields go directly into the current
        // object alongside __typename, the same flat layout fromJson reads.
        placeFragmentAdapter.toJson(writer, customScalarAdapters, value.getPlaceFragment());
    }
}
