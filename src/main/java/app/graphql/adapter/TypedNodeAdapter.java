/*
 * Decodes a stop place of TripsQuery that pairs its __typename with the PlaceFragment fields, all
 * taken from one JSON object, and encodes it back. fromJson first scans for __typename, rewinds
 * the reader, and then lets PlaceFragmentAdapter read the same object again. toJson writes
 * __typename and then the fragment's keys into that one object.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.TripsQuery;
import com.obromex.dravora.fragment.PlaceFragment;
import app.graphql.fragment.PlaceFragmentAdapter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class TypedNodeAdapter implements Adapter<TripsQuery.StopPlace> {
    public static final TypedNodeAdapter INSTANCE = new TypedNodeAdapter();

    private static final List<String> TYPENAME_FIELD = CollectionsKt.listOf("__typename");

    private TypedNodeAdapter() {}

    @Override
    public TripsQuery.StopPlace fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;

        // The loop stops at the first selectName result other than 0. rewind then runs before
        // PlaceFragmentAdapter reads from the same reader.
        while (reader.selectName(TYPENAME_FIELD) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        // The __typename scan has already consumed the object's keys, so without rewinding
        // PlaceFragmentAdapter would start where the scan stopped and find no fields.
        reader.rewind();

        // the fragment's fields are read from the same object
        PlaceFragment placeFragment = PlaceFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // __typename is checked only after the fragment has been read. If it was absent,
        // Intrinsics.checkNotNull throws NullPointerException.
        Intrinsics.checkNotNull(typename);
        return new TripsQuery.StopPlace(typename, placeFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripsQuery.StopPlace value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());

        // The fragment's keys are added with no name of their own, so they sit beside __typename,
        // which is the shape fromJson expects.
        PlaceFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getPlaceFragment());
    }
}
