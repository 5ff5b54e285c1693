/*
 * Reads and writes TripDetailsQuery's StartPlace, which pairs a __typename with a PlaceFragment
 * parsed from the same JSON object. fromJson reads __typename first, then rewinds the reader and
 * lets PlaceFragmentAdapter parse the whole object again. toJson writes __typename followed by the
 * fragment's fields in the same object.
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

public final class StartPlaceAdapter implements Adapter<TripDetailsQuery.StartPlace> {
    public static final StartPlaceAdapter INSTANCE = new StartPlaceAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    private StartPlaceAdapter() {
    }

    @Override
    public TripDetailsQuery.StartPlace fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        String typename = null;
        PlaceFragment placeFragment = null;

loop:
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }

        // rewind restarts the current object so that PlaceFragmentAdapter sees every field,
        // including those the loop above passed over; the reader must support rewinding.
        reader.rewind();

        placeFragment = PlaceFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // Checked after the fragment is parsed, so a missing __typename throws only once
        // PlaceFragmentAdapter has run.
        Intrinsics.checkNotNull(typename);
        return new TripDetailsQuery.StartPlace(typename, placeFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery.StartPlace value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        // No writer.name call: the fragment adapter writes its own keys into the same object,
        // after __typename.
        PlaceFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getPlaceFragment());
    }

}
